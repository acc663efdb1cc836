/*
 * Sets the ForgetPasswordFactory field on a ForgotPasswordActivity that was created outside
 * Dagger. injectMembers takes a value from the stored Provider on every call and passes it to the
 * static setter, which assigns the field directly, so the field cannot be private in the activity.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgetPasswordFactory> mForgetPasswordFactoryProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgetPasswordFactory> mForgetPasswordFactoryProvider) {
    this.mForgetPasswordFactoryProvider = mForgetPasswordFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgetPasswordFactory> mForgetPasswordFactoryProvider) {
    return new ForgotPasswordActivity_MembersInjector(mForgetPasswordFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectMForgetPasswordFactory(instance, mForgetPasswordFactoryProvider.get());
  }

  public static void injectMForgetPasswordFactory(ForgotPasswordActivity instance,
      ForgetPasswordFactory mForgetPasswordFactory) {
    instance.mForgetPasswordFactory = mForgetPasswordFactory;
  }
}
