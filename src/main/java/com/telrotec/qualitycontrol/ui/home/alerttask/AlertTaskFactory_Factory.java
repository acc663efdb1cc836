/*
 * Creates AlertTaskFactory objects from an AlertTaskViewModel provider. get and provideInstance
 * fetch a view model and construct a new factory on each call, while newAlertTaskFactory builds
 * one from a view model already in hand.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertTaskFactory_Factory implements Factory<AlertTaskFactory> {
  /**
   * This provider is read only when get runs, so it is consulted once per built factory.
   */
  private final Provider<AlertTaskViewModel> mAlertTaskViewModelProvider;

  public AlertTaskFactory_Factory(Provider<AlertTaskViewModel> mAlertTaskViewModelProvider) {
    this.mAlertTaskViewModelProvider = mAlertTaskViewModelProvider;
  }

  @Override
  public AlertTaskFactory get() {
    return provideInstance(mAlertTaskViewModelProvider);
  }

  public static AlertTaskFactory provideInstance(
      Provider<AlertTaskViewModel> mAlertTaskViewModelProvider) {
    return new AlertTaskFactory(mAlertTaskViewModelProvider.get());
  }

  public static AlertTaskFactory_Factory create(
      Provider<AlertTaskViewModel> mAlertTaskViewModelProvider) {
    return new AlertTaskFactory_Factory(mAlertTaskViewModelProvider);
  }

  public static AlertTaskFactory newAlertTaskFactory(AlertTaskViewModel mAlertTaskViewModel) {
    return new AlertTaskFactory(mAlertTaskViewModel);
  }
}
