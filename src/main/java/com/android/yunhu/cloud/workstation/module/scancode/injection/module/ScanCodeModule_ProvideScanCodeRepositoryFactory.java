/*
 * Adapts ScanCodeModule.provideScanCodeRepository to Dagger's Factory interface. get calls the
 * static method, which calls the module and throws a NullPointerException if it returns null.
 * DaggerScanCodeComponent wraps this factory in DoubleCheck, so it is asked at most once per
 * component.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.module;

import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCodeModule_ProvideScanCodeRepositoryFactory implements Factory<ScanCodeRepository> {
  private final ScanCodeModule module;

  public ScanCodeModule_ProvideScanCodeRepositoryFactory(ScanCodeModule module) {
    this.module = module;
  }

  @Override
  public ScanCodeRepository get() {
    // The repository returned here has no data sources injected by this call.
    return provideScanCodeRepository(module);
  }

  public static ScanCodeModule_ProvideScanCodeRepositoryFactory create(ScanCodeModule module) {
    return new ScanCodeModule_ProvideScanCodeRepositoryFactory(module);
  }

  public static ScanCodeRepository provideScanCodeRepository(ScanCodeModule instance) {
    return Preconditions.checkNotNull(instance.provideScanCodeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
