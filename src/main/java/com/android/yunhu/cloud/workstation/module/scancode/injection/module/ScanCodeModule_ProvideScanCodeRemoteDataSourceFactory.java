/*
 * Adapts ScanCodeModule.provideScanCodeRemoteDataSource to Dagger's Factory interface. get
 * forwards to the static method, which calls the module and turns a null result into a
 * NullPointerException with a fixed message. Caching is left to the DoubleCheck wrapper that
 * DaggerScanCodeComponent puts around it.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.module;

import com.android.yunhu.cloud.workstation.module.scancode.model.source.remote.IScanCodeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCodeModule_ProvideScanCodeRemoteDataSourceFactory implements Factory<IScanCodeRemoteDataSource> {
  private final ScanCodeModule module;

  public ScanCodeModule_ProvideScanCodeRemoteDataSourceFactory(ScanCodeModule module) {
    this.module = module;
  }

  @Override
  public IScanCodeRemoteDataSource get() {
    // With no outer cache, every call asks the module again.
    return provideScanCodeRemoteDataSource(module);
  }

  public static ScanCodeModule_ProvideScanCodeRemoteDataSourceFactory create(ScanCodeModule module) {
    return new ScanCodeModule_ProvideScanCodeRemoteDataSourceFactory(module);
  }

  public static IScanCodeRemoteDataSource provideScanCodeRemoteDataSource(ScanCodeModule instance) {
    return Preconditions.checkNotNull(instance.provideScanCodeRemoteDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
