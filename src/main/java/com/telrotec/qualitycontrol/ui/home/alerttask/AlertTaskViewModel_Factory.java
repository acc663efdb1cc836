/*
 * Creates an AlertTaskViewModel from a provider of AlertTaskRepository. get delegates to
 * provideInstance, which requests a repository on each call, so every get constructs a new view
 * model. newAlertTaskViewModel does the same from a repository the caller already holds.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertTaskViewModel_Factory implements Factory<AlertTaskViewModel> {
  private final Provider<AlertTaskRepository> mAlertTaskRepositoryProvider;

  public AlertTaskViewModel_Factory(
      Provider<AlertTaskRepository> mAlertTaskRepositoryProvider) {
    this.mAlertTaskRepositoryProvider = mAlertTaskRepositoryProvider;
  }

  @Override
  public AlertTaskViewModel get() {
    return provideInstance(mAlertTaskRepositoryProvider);
  }

  public static AlertTaskViewModel provideInstance(
      Provider<AlertTaskRepository> mAlertTaskRepositoryProvider) {
    // A repository is fetched from the provider anew for each view model built.
    return new AlertTaskViewModel(mAlertTaskRepositoryProvider.get());
  }

  public static AlertTaskViewModel_Factory create(
      Provider<AlertTaskRepository> mAlertTaskRepositoryProvider) {
    return new AlertTaskViewModel_Factory(mAlertTaskRepositoryProvider);
  }

  public static AlertTaskViewModel newAlertTaskViewModel(
      AlertTaskRepository mAlertTaskRepository) {
    return new AlertTaskViewModel(mAlertTaskRepository);
  }
}
