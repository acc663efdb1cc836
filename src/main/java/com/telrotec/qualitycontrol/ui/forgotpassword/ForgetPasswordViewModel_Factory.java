/*
 * Creates a ForgetPasswordViewModel around a ForgetPasswordRepository. It is the middle link of
 * the forgot-password chain: the repository, then this view model, then ForgetPasswordFactory,
 * which ForgotPasswordActivity_MembersInjector writes into the activity. Each link resolves its
 * input from a Provider only inside get(). newForgetPasswordViewModel skips that step when the
 * repository is already built.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<ForgetPasswordRepository> mForgetPasswordRepositoryProvider;

  public ForgetPasswordViewModel_Factory(
      Provider<ForgetPasswordRepository> mForgetPasswordRepositoryProvider) {
    this.mForgetPasswordRepositoryProvider = mForgetPasswordRepositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    return provideInstance(mForgetPasswordRepositoryProvider);
  }

  public static ForgetPasswordViewModel provideInstance(
      Provider<ForgetPasswordRepository> mForgetPasswordRepositoryProvider) {
    return new ForgetPasswordViewModel(mForgetPasswordRepositoryProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<ForgetPasswordRepository> mForgetPasswordRepositoryProvider) {
    return new ForgetPasswordViewModel_Factory(mForgetPasswordRepositoryProvider);
  }

  public static ForgetPasswordViewModel newForgetPasswordViewModel(
      ForgetPasswordRepository mForgetPasswordRepository) {
    return new ForgetPasswordViewModel(mForgetPasswordRepository);
  }
}
