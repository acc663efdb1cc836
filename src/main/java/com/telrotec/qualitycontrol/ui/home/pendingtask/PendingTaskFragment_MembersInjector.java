/*
 * Sets the mPendingTaskFactory field of a PendingTaskFragment from a Dagger Provider.
 * injectMembers takes one PendingTaskFactory from the provider and passes it to the static setter.
 * The setter writes the field directly, so that field cannot be private.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTaskFragment_MembersInjector implements MembersInjector<PendingTaskFragment> {
  private final Provider<PendingTaskFactory> mPendingTaskFactoryProvider;

  public PendingTaskFragment_MembersInjector(Provider<PendingTaskFactory> mPendingTaskFactoryProvider) {
    this.mPendingTaskFactoryProvider = mPendingTaskFactoryProvider;
  }

  public static MembersInjector<PendingTaskFragment> create(
      Provider<PendingTaskFactory> mPendingTaskFactoryProvider) {
    return new PendingTaskFragment_MembersInjector(mPendingTaskFactoryProvider);
  }

  @Override
  public void injectMembers(PendingTaskFragment instance) {
    // The provider is asked again on every injection; whether each fragment gets its own factory
    // depends on how that provider is bound.
    injectMPendingTaskFactory(instance, mPendingTaskFactoryProvider.get());
  }

  public static void injectMPendingTaskFactory(PendingTaskFragment instance,
      PendingTaskFactory mPendingTaskFactory) {
    instance.mPendingTaskFactory = mPendingTaskFactory;
  }
}
