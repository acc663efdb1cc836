/*
 * Fills the fragment's mAlertTaskFactory field when the dependency graph injects an
 * AlertTaskFragment. injectMembers asks the provider for a value and hands it to the static
 * helper, which writes the field directly. That direct write requires the field to be visible
 * within this package.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertTaskFragment_MembersInjector implements MembersInjector<AlertTaskFragment> {
  private final Provider<AlertTaskFactory> mAlertTaskFactoryProvider;

  public AlertTaskFragment_MembersInjector(Provider<AlertTaskFactory> mAlertTaskFactoryProvider) {
    this.mAlertTaskFactoryProvider = mAlertTaskFactoryProvider;
  }

  public static MembersInjector<AlertTaskFragment> create(
      Provider<AlertTaskFactory> mAlertTaskFactoryProvider) {
    return new AlertTaskFragment_MembersInjector(mAlertTaskFactoryProvider);
  }

  @Override
  public void injectMembers(AlertTaskFragment instance) {
    // The provider is queried on every injection. Whether repeated calls share one factory
    // instance depends on how that provider is bound.
    injectMAlertTaskFactory(instance, mAlertTaskFactoryProvider.get());
  }

  public static void injectMAlertTaskFactory(AlertTaskFragment instance,
      AlertTaskFactory mAlertTaskFactory) {
    instance.mAlertTaskFactory = mAlertTaskFactory;
  }
}
