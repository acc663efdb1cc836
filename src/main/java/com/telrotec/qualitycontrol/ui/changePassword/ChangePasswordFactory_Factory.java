/*
 * Builds a ChangePasswordFactory around a ChangePasswordViewModel taken from a Provider. get()
 * defers to the static provideInstance, which resolves the view model only at that moment, so each
 * get() may produce a new factory. create() wraps a provider for the dependency graph, and
 * newChangePasswordFactory builds one from a view model the caller already holds, with no Provider
 * involved.
 */
package com.telrotec.qualitycontrol.ui.changePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordFactory_Factory implements Factory<ChangePasswordFactory> {
  private final Provider<ChangePasswordViewModel> mChangePasswordViewModelProvider;

  public ChangePasswordFactory_Factory(
      Provider<ChangePasswordViewModel> mChangePasswordViewModelProvider) {
    this.mChangePasswordViewModelProvider = mChangePasswordViewModelProvider;
  }

  @Override
  public ChangePasswordFactory get() {
    return provideInstance(mChangePasswordViewModelProvider);
  }

  public static ChangePasswordFactory provideInstance(
      Provider<ChangePasswordViewModel> mChangePasswordViewModelProvider) {
    return new ChangePasswordFactory(mChangePasswordViewModelProvider.get());
  }

  public static ChangePasswordFactory_Factory create(
      Provider<ChangePasswordViewModel> mChangePasswordViewModelProvider) {
    return new ChangePasswordFactory_Factory(mChangePasswordViewModelProvider);
  }

  public static ChangePasswordFactory newChangePasswordFactory(
      ChangePasswordViewModel mChangePasswordViewModel) {
    return new ChangePasswordFactory(mChangePasswordViewModel);
  }
}
