/*
 * Supplies a ForgetPasswordFactory wrapped around a ForgetPasswordViewModel. get() calls
 * provideInstance, which asks the stored Provider for the view model at that moment and passes it
 * to the constructor, so repeated get() calls can each build a new factory. create() produces the
 * wiring object, and newForgetPasswordFactory constructs one directly from a view model the caller
 * already has.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordFactory_Factory implements Factory<ForgetPasswordFactory> {
  private final Provider<ForgetPasswordViewModel> mForgetPasswordViewModelProvider;

  public ForgetPasswordFactory_Factory(
      Provider<ForgetPasswordViewModel> mForgetPasswordViewModelProvider) {
    this.mForgetPasswordViewModelProvider = mForgetPasswordViewModelProvider;
  }

  @Override
  public ForgetPasswordFactory get() {
    return provideInstance(mForgetPasswordViewModelProvider);
  }

  public static ForgetPasswordFactory provideInstance(
      Provider<ForgetPasswordViewModel> mForgetPasswordViewModelProvider) {
    return new ForgetPasswordFactory(mForgetPasswordViewModelProvider.get());
  }

  public static ForgetPasswordFactory_Factory create(
      Provider<ForgetPasswordViewModel> mForgetPasswordViewModelProvider) {
    return new ForgetPasswordFactory_Factory(mForgetPasswordViewModelProvider);
  }

  public static ForgetPasswordFactory newForgetPasswordFactory(
      ForgetPasswordViewModel mForgetPasswordViewModel) {
    return new ForgetPasswordFactory(mForgetPasswordViewModel);
  }
}
