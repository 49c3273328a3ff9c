/*
 * Fills the two data-source fields of an already built ScanCodeRepository from Dagger providers.
 * The constructor, or create, keeps one provider per field. Each injectMembers call then asks each
 * provider for a value and passes it to a static setter. The setter assigns the field directly, so
 * those fields must be visible from this package and cannot be private.
 */
package com.android.yunhu.cloud.workstation.module.scancode.model;

import com.android.yunhu.cloud.workstation.module.scancode.model.source.local.IScanCodeLocalDataSource;
import com.android.yunhu.cloud.workstation.module.scancode.model.source.remote.IScanCodeRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanCodeRepository_MembersInjector implements MembersInjector<ScanCodeRepository> {
  private final Provider<IScanCodeRemoteDataSource> scancodeRemoteDataSourceProvider;

  private final Provider<IScanCodeLocalDataSource> scancodeLocalDataSourceProvider;

  public ScanCodeRepository_MembersInjector(
      Provider<IScanCodeRemoteDataSource> scancodeRemoteDataSourceProvider,
      Provider<IScanCodeLocalDataSource> scancodeLocalDataSourceProvider) {
    this.scancodeRemoteDataSourceProvider = scancodeRemoteDataSourceProvider;
    this.scancodeLocalDataSourceProvider = scancodeLocalDataSourceProvider;
  }

  public static MembersInjector<ScanCodeRepository> create(
      Provider<IScanCodeRemoteDataSource> scancodeRemoteDataSourceProvider,
      Provider<IScanCodeLocalDataSource> scancodeLocalDataSourceProvider) {
    return new ScanCodeRepository_MembersInjector(scancodeRemoteDataSourceProvider, scancodeLocalDataSourceProvider);
  }

  // Remote is fetched and assigned before local. Each call does a fresh get() on both providers,
  // so whether two repositories share a source depends on how those providers are scoped.
  @Override
  public void injectMembers(ScanCodeRepository instance) {
    injectScancodeRemoteDataSource(instance, scancodeRemoteDataSourceProvider.get());
    injectScancodeLocalDataSource(instance, scancodeLocalDataSourceProvider.get());
  }

  // The setter is static so that code building a repository by hand can set one field without a
  // provider. There is no null check, so a null argument is stored as is.
  public static void injectScancodeRemoteDataSource(ScanCodeRepository instance,
      IScanCodeRemoteDataSource scancodeRemoteDataSource) {
    instance.scancodeRemoteDataSource = scancodeRemoteDataSource;
  }

  public static void injectScancodeLocalDataSource(ScanCodeRepository instance,
      IScanCodeLocalDataSource scancodeLocalDataSource) {
    instance.scancodeLocalDataSource = scancodeLocalDataSource;
  }
}
