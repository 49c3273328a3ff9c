/*
 * Adapts the module's local data source method to the Provider interface so the component can wrap
 * it for caching. Each get asks the module again and rejects a null result.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.module;

import com.android.yunhu.health.doctor.module.patientmanage.model.source.local.IPatientManageLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientManageModule_ProvidePatientManageLocalDataSourceFactory
    implements Factory<IPatientManageLocalDataSource> {
  private final PatientManageModule module;

  public PatientManageModule_ProvidePatientManageLocalDataSourceFactory(
      PatientManageModule module) {
    // Stored without a null check, so a null module fails only on the first get, with a
    // NullPointerException.
    this.module = module;
  }

  @Override
  public IPatientManageLocalDataSource get() {
    return providePatientManageLocalDataSource(module);
  }

  public static PatientManageModule_ProvidePatientManageLocalDataSourceFactory create(
      PatientManageModule module) {
    return new PatientManageModule_ProvidePatientManageLocalDataSourceFactory(module);
  }

  /**
   * Static form lets a caller provide the value from a module directly; a null from the module
   * raises NullPointerException with the message below instead of being returned.
   */
  public static IPatientManageLocalDataSource providePatientManageLocalDataSource(
      PatientManageModule instance) {
    return Preconditions.checkNotNull(
        instance.providePatientManageLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
