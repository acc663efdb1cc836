/*
 * Creates a ChangePasswordViewModel around a ChangePasswordRepository. In the change-password
 * chain the repository feeds this view model, the view model feeds ChangePasswordFactory, and that
 * factory is written into the activity's field. Each stage pulls its input from a Provider only
 * when get() is called. newChangePasswordViewModel takes a repository that is already built.
 */
package com.telrotec.qualitycontrol.ui.changePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepository> mChangePasswordRepositoryProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordRepository> mChangePasswordRepositoryProvider) {
    this.mChangePasswordRepositoryProvider = mChangePasswordRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideInstance(mChangePasswordRepositoryProvider);
  }

  public static ChangePasswordViewModel provideInstance(
      Provider<ChangePasswordRepository> mChangePasswordRepositoryProvider) {
    return new ChangePasswordViewModel(mChangePasswordRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordRepository> mChangePasswordRepositoryProvider) {
    return new ChangePasswordViewModel_Factory(mChangePasswordRepositoryProvider);
  }

  public static ChangePasswordViewModel newChangePasswordViewModel(
      ChangePasswordRepository repository) {
    return new ChangePasswordViewModel(repository);
  }
}
