/*
 * Builds TaskBoardFragmentFactory objects for Dagger from a provided TaskBoardViewModel, in the
 * same way TaskBoardFactory_Factory does. get hands off to provideInstance, which asks the
 * provider for a view model on every call and wraps it in a new factory object.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBoardFragmentFactory_Factory implements Factory<TaskBoardFragmentFactory> {
  /**
   * Held as a provider, so a view model is requested each time get runs rather than once at
   * construction.
   */
  private final Provider<TaskBoardViewModel> mTaskBoardViewModelProvider;

  public TaskBoardFragmentFactory_Factory(Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    this.mTaskBoardViewModelProvider = mTaskBoardViewModelProvider;
  }

  @Override
  public TaskBoardFragmentFactory get() {
    return provideInstance(mTaskBoardViewModelProvider);
  }

  public static TaskBoardFragmentFactory provideInstance(
      Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    return new TaskBoardFragmentFactory(mTaskBoardViewModelProvider.get());
  }

  /**
   * Only stores the provider; nothing is constructed until get is called.
   */
  public static TaskBoardFragmentFactory_Factory create(
      Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    return new TaskBoardFragmentFactory_Factory(mTaskBoardViewModelProvider);
  }

  /**
   * For callers that already have a view model: it constructs the factory directly without
   * consulting any provider.
   */
  public static TaskBoardFragmentFactory newTaskBoardFragmentFactory(
      TaskBoardViewModel mTaskBoardViewModel) {
    return new TaskBoardFragmentFactory(mTaskBoardViewModel);
  }
}
