/*
 * Dagger members injector that puts an UpdatedTaskFactory into the mUpdatedTaskFactory field of an
 * UpdatedTaskFragment. injectMembers gets a factory from the provider on each call and writes it
 * straight into the field, so that field must stay reachable from this package.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatedTaskFragment_MembersInjector implements MembersInjector<UpdatedTaskFragment> {
  private final Provider<UpdatedTaskFactory> mUpdatedTaskFactoryProvider;

  public UpdatedTaskFragment_MembersInjector(
      Provider<UpdatedTaskFactory> mUpdatedTaskFactoryProvider) {
    this.mUpdatedTaskFactoryProvider = mUpdatedTaskFactoryProvider;
  }

  public static MembersInjector<UpdatedTaskFragment> create(
      Provider<UpdatedTaskFactory> mUpdatedTaskFactoryProvider) {
    return new UpdatedTaskFragment_MembersInjector(mUpdatedTaskFactoryProvider);
  }

  @Override
  public void injectMembers(UpdatedTaskFragment instance) {
    injectMUpdatedTaskFactory(instance, mUpdatedTaskFactoryProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so it can also be called with a factory built
   * by hand.
   */
  public static void injectMUpdatedTaskFactory(UpdatedTaskFragment instance,
      UpdatedTaskFactory mUpdatedTaskFactory) {
    instance.mUpdatedTaskFactory = mUpdatedTaskFactory;
  }
}
