/*
 * Sets the TaskCompletionFragmentFactory on a TaskCompletionFragment after the fragment already
 * exists. It writes the fragment's field directly, so that field cannot be private. injectMembers
 * takes one value from the provider per call and hands it to the static setter, which callers can
 * also use with a factory they already have.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCompletionFragment_MembersInjector implements MembersInjector<TaskCompletionFragment> {
  private final Provider<TaskCompletionFragmentFactory> mTaskCompletionFragmentFactoryProvider;

  public TaskCompletionFragment_MembersInjector(
      Provider<TaskCompletionFragmentFactory> mTaskCompletionFragmentFactoryProvider) {
    this.mTaskCompletionFragmentFactoryProvider = mTaskCompletionFragmentFactoryProvider;
  }

  public static MembersInjector<TaskCompletionFragment> create(
      Provider<TaskCompletionFragmentFactory> mTaskCompletionFragmentFactoryProvider) {
    return new TaskCompletionFragment_MembersInjector(mTaskCompletionFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(TaskCompletionFragment instance) {
    // Each injection asks the provider again, so two fragments share a factory only if the
    // provider returns the same object.
    injectMTaskCompletionFragmentFactory(instance, mTaskCompletionFragmentFactoryProvider.get());
  }

  public static void injectMTaskCompletionFragmentFactory(TaskCompletionFragment instance,
      TaskCompletionFragmentFactory mTaskCompletionFragmentFactory) {
    // Overwrites any earlier value, so injecting twice leaves the fragment with the second
    // factory.
    instance.mTaskCompletionFragmentFactory = mTaskCompletionFragmentFactory;
  }
}
