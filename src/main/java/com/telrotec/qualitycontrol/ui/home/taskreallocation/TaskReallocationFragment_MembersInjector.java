/*
 * Sets the mTaskCompletionFragmentFactory field of a TaskReallocationFragment to a
 * TaskReallocationFragmentFactory. injectMembers draws one factory from the stored provider per
 * call and passes it to the static setter. Callers that already hold a factory can use the static
 * setter directly.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskReallocationFragment_MembersInjector implements MembersInjector<TaskReallocationFragment> {
  private final Provider<TaskReallocationFragmentFactory> mTaskCompletionFragmentFactoryProvider;

  public TaskReallocationFragment_MembersInjector(
      Provider<TaskReallocationFragmentFactory> mTaskCompletionFragmentFactoryProvider) {
    this.mTaskCompletionFragmentFactoryProvider = mTaskCompletionFragmentFactoryProvider;
  }

  public static MembersInjector<TaskReallocationFragment> create(
      Provider<TaskReallocationFragmentFactory> mTaskCompletionFragmentFactoryProvider) {
    return new TaskReallocationFragment_MembersInjector(mTaskCompletionFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(TaskReallocationFragment instance) {
    injectMTaskCompletionFragmentFactory(instance, mTaskCompletionFragmentFactoryProvider.get());
  }

  public static void injectMTaskCompletionFragmentFactory(TaskReallocationFragment instance,
      TaskReallocationFragmentFactory mTaskCompletionFragmentFactory) {
    // Writes the field directly, so the field must stay reachable from this package. A second
    // injection overwrites the first value.
    instance.mTaskCompletionFragmentFactory = mTaskCompletionFragmentFactory;
  }
}
