/*
 * Supplies LoginViewModel instances for Dagger, each constructed with a LoginUserRepository
 * obtained from the held provider when get runs.
 */
package com.telrotec.qualitycontrol.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUserRepository> mLoginUserRepositoryProvider;

  public LoginViewModel_Factory(Provider<LoginUserRepository> mLoginUserRepositoryProvider) {
    this.mLoginUserRepositoryProvider = mLoginUserRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(mLoginUserRepositoryProvider);
  }

  public static LoginViewModel provideInstance(
      Provider<LoginUserRepository> mLoginUserRepositoryProvider) {
    // One repository is requested per view model, so sharing depends on how that provider is
    // scoped.
    return new LoginViewModel(mLoginUserRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginUserRepository> mLoginUserRepositoryProvider) {
    return new LoginViewModel_Factory(mLoginUserRepositoryProvider);
  }

  /**
   * Builds a view model from a repository the caller already holds, bypassing the provider.
   */
  public static LoginViewModel newLoginViewModel(LoginUserRepository mLoginUserRepository) {
    return new LoginViewModel(mLoginUserRepository);
  }
}
