/*
 * Supplies LoginModelFactory instances for Dagger, each built around a LoginViewModel taken from
 * the held provider at the moment get is called.
 */
package com.telrotec.qualitycontrol.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory_Factory implements Factory<LoginModelFactory> {
  private final Provider<LoginViewModel> mLoginViewModelProvider;

  public LoginModelFactory_Factory(Provider<LoginViewModel> mLoginViewModelProvider) {
    this.mLoginViewModelProvider = mLoginViewModelProvider;
  }

  @Override
  public LoginModelFactory get() {
    return provideInstance(mLoginViewModelProvider);
  }

  public static LoginModelFactory provideInstance(Provider<LoginViewModel> mLoginViewModelProvider) {
    // The view model is fetched on every call rather than once at construction, so whether
    // instances are shared depends on how the provider is scoped.
    return new LoginModelFactory(mLoginViewModelProvider.get());
  }

  public static LoginModelFactory_Factory create(Provider<LoginViewModel> mLoginViewModelProvider) {
    return new LoginModelFactory_Factory(mLoginViewModelProvider);
  }

  public static LoginModelFactory newLoginModelFactory(LoginViewModel mLoginViewModel) {
    return new LoginModelFactory(mLoginViewModel);
  }
}
