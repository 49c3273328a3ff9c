/*
 * Adapts ScanCodeModule.provideScanCodeViewModelFactory, which needs a repository, to Dagger's
 * Factory interface. get first draws a repository from the given provider, then passes it to the
 * static method. That method calls the module and turns a null result into a NullPointerException.
 * Within DaggerScanCodeComponent both this factory and the repository provider are wrapped in
 * DoubleCheck.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.module;

import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository;
import com.android.yunhu.cloud.workstation.module.scancode.viewmodel.ScanCodeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanCodeModule_ProvideScanCodeViewModelFactoryFactory implements Factory<ScanCodeViewModelFactory> {
  private final ScanCodeModule module;

  private final Provider<ScanCodeRepository> repositoryProvider;

  public ScanCodeModule_ProvideScanCodeViewModelFactoryFactory(ScanCodeModule module,
      Provider<ScanCodeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanCodeViewModelFactory get() {
    // The repository provider is queried on every get. With the component's DoubleCheck provider
    // this returns the same repository each time. A plain provider would pass a new one per call.
    return provideScanCodeViewModelFactory(module, repositoryProvider.get());
  }

  public static ScanCodeModule_ProvideScanCodeViewModelFactoryFactory create(ScanCodeModule module,
      Provider<ScanCodeRepository> repositoryProvider) {
    return new ScanCodeModule_ProvideScanCodeViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ScanCodeViewModelFactory provideScanCodeViewModelFactory(ScanCodeModule instance,
      ScanCodeRepository repository) {
    return Preconditions.checkNotNull(instance.provideScanCodeViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
