/*
 * Injects a TaskReallocationDetailsFactory into a field of a TaskReallocationDetailsFragment.
 * injectMembers pulls one factory from the stored provider on each call and passes it to the
 * static injectMTaskReallocationDetailsFactory. That static method can also be called directly
 * with an existing factory.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskReallocationDetailsFragment_MembersInjector implements MembersInjector<TaskReallocationDetailsFragment> {
  private final Provider<TaskReallocationDetailsFactory> mTaskReallocationDetailsFactoryProvider;

  public TaskReallocationDetailsFragment_MembersInjector(
      Provider<TaskReallocationDetailsFactory> mTaskReallocationDetailsFactoryProvider) {
    this.mTaskReallocationDetailsFactoryProvider = mTaskReallocationDetailsFactoryProvider;
  }

  public static MembersInjector<TaskReallocationDetailsFragment> create(
      Provider<TaskReallocationDetailsFactory> mTaskReallocationDetailsFactoryProvider) {
    return new TaskReallocationDetailsFragment_MembersInjector(mTaskReallocationDetailsFactoryProvider);
  }

  @Override
  public void injectMembers(TaskReallocationDetailsFragment instance) {
    injectMTaskReallocationDetailsFactory(instance, mTaskReallocationDetailsFactoryProvider.get());
  }

  public static void injectMTaskReallocationDetailsFactory(TaskReallocationDetailsFragment instance,
      TaskReallocationDetailsFactory mTaskReallocationDetailsFactory) {
    // Writes the field directly, so mTaskReallocationDetailsFactory has to remain accessible from
    // this package and cannot be private. The write replaces whatever value the field held before.
    instance.mTaskReallocationDetailsFactory = mTaskReallocationDetailsFactory;
  }
}
