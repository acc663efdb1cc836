/*
 * Injects a LoginActivity's login model factory. create wraps a provider, and each injectMembers
 * call pulls one LoginModelFactory from it and writes it into the activity's field.
 */
package com.telrotec.qualitycontrol.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginModelFactory> mLoginModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<LoginModelFactory> mLoginModelFactoryProvider) {
    this.mLoginModelFactoryProvider = mLoginModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginModelFactory> mLoginModelFactoryProvider) {
    return new LoginActivity_MembersInjector(mLoginModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMLoginModelFactory(instance, mLoginModelFactoryProvider.get());
  }

  public static void injectMLoginModelFactory(LoginActivity instance,
      LoginModelFactory mLoginModelFactory) {
    // This is a direct field write, so the field on LoginActivity must be visible to this package.
    // It replaces any value the field already held.
    instance.mLoginModelFactory = mLoginModelFactory;
  }
}
