/*
 * Exposes the module's remote data source method as a Provider for the component. No caching
 * happens here: every get calls the module again and throws if it returns null.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.module;

import com.android.yunhu.health.doctor.module.patientmanage.model.source.remote.IPatientManageRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientManageModule_ProvidePatientManageRemoteDataSourceFactory
    implements Factory<IPatientManageRemoteDataSource> {
  private final PatientManageModule module;

  public PatientManageModule_ProvidePatientManageRemoteDataSourceFactory(
      PatientManageModule module) {
    // No null check on the module; passing null is only caught when get first dereferences it.
    this.module = module;
  }

  @Override
  public IPatientManageRemoteDataSource get() {
    return providePatientManageRemoteDataSource(module);
  }

  public static PatientManageModule_ProvidePatientManageRemoteDataSourceFactory create(
      PatientManageModule module) {
    return new PatientManageModule_ProvidePatientManageRemoteDataSourceFactory(module);
  }

  /**
   * Shared by get and outside callers; the null check turns a null module result into a
   * NullPointerException carrying the message below.
   */
  public static IPatientManageRemoteDataSource providePatientManageRemoteDataSource(
      PatientManageModule instance) {
    return Preconditions.checkNotNull(
        instance.providePatientManageRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
