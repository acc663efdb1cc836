/*
 * Fills the factory field of a ChangePasswordActivity that Dagger does not construct itself.
 * injectMembers takes a value from the stored Provider on each call and passes it to the static
 * setter, which assigns the field directly, so that field cannot be private.
 */
package com.telrotec.qualitycontrol.ui.changePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordFactory> mChangePasswordFactoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordFactory> mChangePasswordFactoryProvider) {
    this.mChangePasswordFactoryProvider = mChangePasswordFactoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordFactory> mChangePasswordFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(mChangePasswordFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The provider is asked at injection time, so each injected activity gets whatever the
    // provider returns at that moment.
    injectMChangePasswordFactory(instance, mChangePasswordFactoryProvider.get());
  }

  public static void injectMChangePasswordFactory(ChangePasswordActivity instance,
      ChangePasswordFactory mChangePasswordFactory) {
    instance.mChangePasswordFactory = mChangePasswordFactory;
  }
}
