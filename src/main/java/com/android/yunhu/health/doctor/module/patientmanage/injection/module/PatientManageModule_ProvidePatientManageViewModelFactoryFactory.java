/*
 * Builds the view model factory from the module and from a repository pulled from the given
 * provider on every get, and rejects a null result. Caching is left to whoever holds this factory.
 * In the component the repository provider is cached, so each call here receives the same
 * repository.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.module;

import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository;
import com.android.yunhu.health.doctor.module.patientmanage.viewmodel.PatientManageViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientManageModule_ProvidePatientManageViewModelFactoryFactory
    implements Factory<PatientManageViewModelFactory> {
  private final PatientManageModule module;

  private final Provider<PatientManageRepository> repositoryProvider;

  public PatientManageModule_ProvidePatientManageViewModelFactoryFactory(
      PatientManageModule module, Provider<PatientManageRepository> repositoryProvider) {
    this.module = module;
    // Neither argument is null-checked; a null provider fails on the first get.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatientManageViewModelFactory get() {
    // The repository is fetched before the module method runs, so an error while building the
    // repository surfaces here, before any view model factory work starts.
    return providePatientManageViewModelFactory(module, repositoryProvider.get());
  }

  public static PatientManageModule_ProvidePatientManageViewModelFactoryFactory create(
      PatientManageModule module, Provider<PatientManageRepository> repositoryProvider) {
    return new PatientManageModule_ProvidePatientManageViewModelFactoryFactory(
        module, repositoryProvider);
  }

  public static PatientManageViewModelFactory providePatientManageViewModelFactory(
      PatientManageModule instance, PatientManageRepository patientManageRepository) {
    // A null view model factory from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.providePatientManageViewModelFactory(patientManageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
