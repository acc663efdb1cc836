/*
 * Fills the factory field of a TaskBoardFragment. The instance method injectMembers takes a value
 * from the stored provider and passes it to the static setter, which writes the field directly.
 * Because of that direct write, the field must stay non-private and visible from this package.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskBoardFragment_MembersInjector implements MembersInjector<TaskBoardFragment> {
  private final Provider<TaskBoardFragmentFactory> mTaskBoardFragmentFactoryProvider;

  public TaskBoardFragment_MembersInjector(
      Provider<TaskBoardFragmentFactory> mTaskBoardFragmentFactoryProvider) {
    this.mTaskBoardFragmentFactoryProvider = mTaskBoardFragmentFactoryProvider;
  }

  public static MembersInjector<TaskBoardFragment> create(
      Provider<TaskBoardFragmentFactory> mTaskBoardFragmentFactoryProvider) {
    return new TaskBoardFragment_MembersInjector(mTaskBoardFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(TaskBoardFragment instance) {
    // The provider is asked for a value on every injection, so whether two fragments share one
    // factory depends on how that provider is scoped.
    injectMTaskBoardFragmentFactory(instance, mTaskBoardFragmentFactoryProvider.get());
  }

  public static void injectMTaskBoardFragmentFactory(TaskBoardFragment instance,
      TaskBoardFragmentFactory mTaskBoardFragmentFactory) {
    instance.mTaskBoardFragmentFactory = mTaskBoardFragmentFactory;
  }
}
