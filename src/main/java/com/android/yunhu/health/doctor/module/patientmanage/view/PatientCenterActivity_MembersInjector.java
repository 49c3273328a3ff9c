/*
 * Sets the activity's view model factory field. The value comes either from a provider on each
 * injectMembers call or from the static setter, which the component calls with its cached factory.
 */
package com.android.yunhu.health.doctor.module.patientmanage.view;

import com.android.yunhu.health.doctor.module.patientmanage.viewmodel.PatientManageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientCenterActivity_MembersInjector
    implements MembersInjector<PatientCenterActivity> {
  private final Provider<PatientManageViewModelFactory> patientManageFactoryProvider;

  public PatientCenterActivity_MembersInjector(
      Provider<PatientManageViewModelFactory> patientManageFactoryProvider) {
    this.patientManageFactoryProvider = patientManageFactoryProvider;
  }

  public static MembersInjector<PatientCenterActivity> create(
      Provider<PatientManageViewModelFactory> patientManageFactoryProvider) {
    return new PatientCenterActivity_MembersInjector(patientManageFactoryProvider);
  }

  @Override
  public void injectMembers(PatientCenterActivity instance) {
    // Calls get on every injection, so without a caching provider each injected activity would
    // receive a new factory.
    injectPatientManageFactory(instance, patientManageFactoryProvider.get());
  }

  public static void injectPatientManageFactory(
      PatientCenterActivity instance, PatientManageViewModelFactory patientManageFactory) {
    // Direct field write needs the field to be visible in this package; no null check, so a null
    // value is stored as is.
    instance.patientManageFactory = patientManageFactory;
  }
}
