/*
 * Sets the view-model factory field on a ScanCodeActivity from a Dagger provider. The constructor,
 * or create, keeps the provider. Each injectMembers call pulls one factory from it and writes that
 * factory through injectScancodeFactory, which assigns the field directly.
 */
package com.android.yunhu.cloud.workstation.module.scancode.view;

import com.android.yunhu.cloud.workstation.module.scancode.viewmodel.ScanCodeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<ScanCodeViewModelFactory> scancodeFactoryProvider;

  public ScanCodeActivity_MembersInjector(
      Provider<ScanCodeViewModelFactory> scancodeFactoryProvider) {
    this.scancodeFactoryProvider = scancodeFactoryProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<ScanCodeViewModelFactory> scancodeFactoryProvider) {
    return new ScanCodeActivity_MembersInjector(scancodeFactoryProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    injectScancodeFactory(instance, scancodeFactoryProvider.get());
  }

  // Can be called on its own to place a given factory, including null, without going through a
  // provider.
  public static void injectScancodeFactory(ScanCodeActivity instance,
      ScanCodeViewModelFactory scancodeFactory) {
    instance.scancodeFactory = scancodeFactory;
  }
}
