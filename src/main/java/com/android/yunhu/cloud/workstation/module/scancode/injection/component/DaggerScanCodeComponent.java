/*
 * Builds the scan-code dependency graph and hands its objects to the repository and to the
 * activity. The builder takes a ScanCodeModule, or makes a default one, and passes it to
 * initialize. initialize wraps each module factory in DoubleCheck, so each binding is created at
 * most once per component instance. The view-model factory provider is built on top of the
 * repository provider, so the view-model factory receives that same cached repository. inject and
 * injectActivity then pass these cached instances into the target's fields.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.component;

import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule;
import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule_ProvideScanCodeLocalDataSourceFactory;
import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule_ProvideScanCodeRemoteDataSourceFactory;
import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule_ProvideScanCodeRepositoryFactory;
import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule_ProvideScanCodeViewModelFactoryFactory;
import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository;
import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository_MembersInjector;
import com.android.yunhu.cloud.workstation.module.scancode.model.source.local.IScanCodeLocalDataSource;
import com.android.yunhu.cloud.workstation.module.scancode.model.source.remote.IScanCodeRemoteDataSource;
import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity;
import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity_MembersInjector;
import com.android.yunhu.cloud.workstation.module.scancode.viewmodel.ScanCodeViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the QR-scan graph, as Dagger would generate it from ScanCodeComponent and
 * ScanCodeModule: every binding is scoped to the component instance.
 */
public final class DaggerScanCodeComponent implements ScanCodeComponent {
  private Provider<ScanCodeRepository> provideScanCodeRepositoryProvider;

  private Provider<ScanCodeViewModelFactory> provideScanCodeViewModelFactoryProvider;

  private Provider<IScanCodeRemoteDataSource> provideScanCodeRemoteDataSourceProvider;

  private Provider<IScanCodeLocalDataSource> provideScanCodeLocalDataSourceProvider;

  private DaggerScanCodeComponent(ScanCodeModule scanCodeModuleParam) {
    initialize(scanCodeModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScanCodeComponent create() {
    return builder().build();
  }

  private void initialize(final ScanCodeModule scanCodeModuleParam) {
    // This must run before the view-model factory provider is created on the next statement,
    // because that provider captures this field. In the reverse order it would capture null and
    // fail on its first get.
    this.provideScanCodeRepositoryProvider = DoubleCheck.provider(
        ScanCodeModule_ProvideScanCodeRepositoryFactory.create(scanCodeModuleParam));
    this.provideScanCodeViewModelFactoryProvider = DoubleCheck.provider(
        ScanCodeModule_ProvideScanCodeViewModelFactoryFactory.create(scanCodeModuleParam, provideScanCodeRepositoryProvider));
    this.provideScanCodeRemoteDataSourceProvider = DoubleCheck.provider(
        ScanCodeModule_ProvideScanCodeRemoteDataSourceFactory.create(scanCodeModuleParam));
    this.provideScanCodeLocalDataSourceProvider = DoubleCheck.provider(
        ScanCodeModule_ProvideScanCodeLocalDataSourceFactory.create(scanCodeModuleParam));
  }

  @Override
  public void inject(ScanCodeRepository repository) {
    // Fills an existing repository's data-source fields; this component does not construct the
    // repository. Since both providers cache, every repository injected by the same component
    // shares one remote and one local data source.
    ScanCodeRepository_MembersInjector.injectScancodeRemoteDataSource(
        repository, provideScanCodeRemoteDataSourceProvider.get());
    ScanCodeRepository_MembersInjector.injectScancodeLocalDataSource(
        repository, provideScanCodeLocalDataSourceProvider.get());
  }

  @Override
  public void injectActivity(ScanCodeActivity activity) {
    // The activity receives the single cached view-model factory, which already holds the cached
    // repository.
    ScanCodeActivity_MembersInjector.injectScancodeFactory(
        activity, provideScanCodeViewModelFactoryProvider.get());
  }

  public static final class Builder {
    private ScanCodeModule scanCodeModule;

    private Builder() {}

    public Builder scanCodeModule(ScanCodeModule scanCodeModule) {
      // A null module is rejected here with a NullPointerException, at the call rather than later
      // in build.
      this.scanCodeModule = Preconditions.checkNotNull(scanCodeModule);
      return this;
    }

    public ScanCodeComponent build() {
      // When no module was supplied, a fresh default ScanCodeModule is used; create() relies on
      // this fallback.
      if (scanCodeModule == null) {
        this.scanCodeModule = new ScanCodeModule();
      }
      return new DaggerScanCodeComponent(scanCodeModule);
    }
  }
}
