/*
 * Wires the patient-management dependencies for one component instance. A builder supplies a
 * module, or falls back to a default one. `initialize` then wraps each module-backed factory so
 * that its object is created once and cached, and the two injection entry points copy those cached
 * objects into fields of an activity or a repository. The view model factory is built from the
 * cached repository, so both share one repository for the life of the component. Objects are made
 * lazily, on the first injection that needs them, not when the component is constructed.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.component;

import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule;
import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule_ProvidePatientManageLocalDataSourceFactory;
import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule_ProvidePatientManageRemoteDataSourceFactory;
import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule_ProvidePatientManageRepositoryFactory;
import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule_ProvidePatientManageViewModelFactoryFactory;
import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository;
import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository_MembersInjector;
import com.android.yunhu.health.doctor.module.patientmanage.model.source.local.IPatientManageLocalDataSource;
import com.android.yunhu.health.doctor.module.patientmanage.model.source.remote.IPatientManageRemoteDataSource;
import com.android.yunhu.health.doctor.module.patientmanage.view.PatientCenterActivity;
import com.android.yunhu.health.doctor.module.patientmanage.view.PatientCenterActivity_MembersInjector;
import com.android.yunhu.health.doctor.module.patientmanage.viewmodel.PatientManageViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPatientManageComponent implements PatientManageComponent {
  /**
   * Cached repository; it is also the input to the view model factory provider, so every view
   * model factory from this component is backed by this one repository.
   */
  private Provider<PatientManageRepository> providePatientManageRepositoryProvider;

  private Provider<PatientManageViewModelFactory> providePatientManageViewModelFactoryProvider;

  private Provider<IPatientManageRemoteDataSource> providePatientManageRemoteDataSourceProvider;

  private Provider<IPatientManageLocalDataSource> providePatientManageLocalDataSourceProvider;

  private DaggerPatientManageComponent(PatientManageModule patientManageModuleParam) {
    initialize(patientManageModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PatientManageComponent create() {
    return builder().build();
  }

  /**
   * Called once from the private constructor; every provider field is null until it runs, so an
   * injection method must not be reachable before construction ends.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PatientManageModule patientManageModuleParam) {

    // DoubleCheck makes the first get call the module and makes every later get return that same
    // object, with locking for concurrent callers.
    this.providePatientManageRepositoryProvider =
        DoubleCheck.provider(
            PatientManageModule_ProvidePatientManageRepositoryFactory.create(
                patientManageModuleParam));

    // Must come after the repository provider is assigned, because that field is passed in here;
    // swapping the two would hand this factory null and fail with a NullPointerException on the
    // first activity injection.
    this.providePatientManageViewModelFactoryProvider =
        DoubleCheck.provider(
            PatientManageModule_ProvidePatientManageViewModelFactoryFactory.create(
                patientManageModuleParam, providePatientManageRepositoryProvider));

    // The two data source providers depend on nothing else here, so their order is free; each is
    // cached the same way.
    this.providePatientManageRemoteDataSourceProvider =
        DoubleCheck.provider(
            PatientManageModule_ProvidePatientManageRemoteDataSourceFactory.create(
                patientManageModuleParam));

    this.providePatientManageLocalDataSourceProvider =
        DoubleCheck.provider(
            PatientManageModule_ProvidePatientManageLocalDataSourceFactory.create(
                patientManageModuleParam));
  }

  @Override
  public void injectActivity(PatientCenterActivity activity) {
    injectPatientCenterActivity(activity);
  }

  @Override
  public void inject(PatientManageRepository mPatientManageRepository) {
    injectPatientManageRepository(mPatientManageRepository);
  }

  /**
   * The first call builds and caches the repository, then the view model factory; later calls
   * reuse both. The instance is returned so callers can chain.
   */
  private PatientCenterActivity injectPatientCenterActivity(PatientCenterActivity instance) {
    PatientCenterActivity_MembersInjector.injectPatientManageFactory(
        instance, providePatientManageViewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the remote data source and then the local one on the repository it is given. The
   * repository made by the repository provider is not routed through here, so its fields are set
   * only if that object is passed to inject.
   */
  private PatientManageRepository injectPatientManageRepository(
      PatientManageRepository instance) {
    PatientManageRepository_MembersInjector.injectMRemoteDataSource(
        instance, providePatientManageRemoteDataSourceProvider.get());
    PatientManageRepository_MembersInjector.injectMLocalDataSource(
        instance, providePatientManageLocalDataSourceProvider.get());
    return instance;
  }

  public static final class Builder {
    private PatientManageModule patientManageModule;

    private Builder() {}

    public Builder patientManageModule(PatientManageModule patientManageModule) {
      // A null module throws NullPointerException here at once, not later at build time.
      this.patientManageModule = Preconditions.checkNotNull(patientManageModule);
      return this;
    }

    public PatientManageComponent build() {
      // With no module set, a default one is created and kept in the builder, so a second build
      // reuses it; each build still returns a new component with its own caches.
      if (patientManageModule == null) {
        this.patientManageModule = new PatientManageModule();
      }
      return new DaggerPatientManageComponent(patientManageModule);
    }
  }
}
