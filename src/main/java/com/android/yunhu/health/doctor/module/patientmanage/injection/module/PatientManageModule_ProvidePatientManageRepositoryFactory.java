/*
 * Turns the module's repository method into a Provider; the component adds caching around it.
 * Every get calls the module afresh and rejects null.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.module;

import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientManageModule_ProvidePatientManageRepositoryFactory
    implements Factory<PatientManageRepository> {
  private final PatientManageModule module;

  public PatientManageModule_ProvidePatientManageRepositoryFactory(PatientManageModule module) {
    // Kept as given; a null module surfaces only on the first get.
    this.module = module;
  }

  @Override
  public PatientManageRepository get() {
    return providePatientManageRepository(module);
  }

  public static PatientManageModule_ProvidePatientManageRepositoryFactory create(
      PatientManageModule module) {
    return new PatientManageModule_ProvidePatientManageRepositoryFactory(module);
  }

  /**
   * A null repository from the module throws NullPointerException with this message rather than
   * reaching callers.
   */
  public static PatientManageRepository providePatientManageRepository(
      PatientManageModule instance) {
    return Preconditions.checkNotNull(
        instance.providePatientManageRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
