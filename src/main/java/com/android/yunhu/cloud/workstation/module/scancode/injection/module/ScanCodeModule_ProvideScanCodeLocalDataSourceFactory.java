/*
 * Adapts ScanCodeModule.provideScanCodeLocalDataSource to Dagger's Factory interface. get
 * delegates to the static method, which calls the module and throws a NullPointerException with a
 * fixed message if the module returns null. The factory does not cache; DaggerScanCodeComponent
 * wraps it in DoubleCheck for that.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.module;

import com.android.yunhu.cloud.workstation.module.scancode.model.source.local.IScanCodeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCodeModule_ProvideScanCodeLocalDataSourceFactory implements Factory<IScanCodeLocalDataSource> {
  private final ScanCodeModule module;

  public ScanCodeModule_ProvideScanCodeLocalDataSourceFactory(ScanCodeModule module) {
    this.module = module;
  }

  @Override
  public IScanCodeLocalDataSource get() {
    // Each call asks the module again, so without an outer cache every call could produce a new
    // data source.
    return provideScanCodeLocalDataSource(module);
  }

  public static ScanCodeModule_ProvideScanCodeLocalDataSourceFactory create(ScanCodeModule module) {
    return new ScanCodeModule_ProvideScanCodeLocalDataSourceFactory(module);
  }

  public static IScanCodeLocalDataSource provideScanCodeLocalDataSource(ScanCodeModule instance) {
    return Preconditions.checkNotNull(instance.provideScanCodeLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
