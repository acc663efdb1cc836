package com.telrotec.qualitycontrol.ui.home.taskboard;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TaskBoardFactory around whatever view model the provider returns at that
 * moment.
 */
public final class TaskBoardFactory_Factory implements Factory<TaskBoardFactory> {
  private final Provider<TaskBoardViewModel> mTaskBoardViewModelProvider;

  public TaskBoardFactory_Factory(Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    this.mTaskBoardViewModelProvider = mTaskBoardViewModelProvider;
  }

  @Override
  public TaskBoardFactory get() {
    return provideInstance(mTaskBoardViewModelProvider);
  }

  public static TaskBoardFactory provideInstance(
      Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    return new TaskBoardFactory(mTaskBoardViewModelProvider.get());
  }

  public static TaskBoardFactory_Factory create(
      Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    return new TaskBoardFactory_Factory(mTaskBoardViewModelProvider);
  }

  /**
   * This skips the provider, for callers that already hold a view model.
   */
  public static TaskBoardFactory newTaskBoardFactory(TaskBoardViewModel mTaskBoardViewModel) {
    return new TaskBoardFactory(mTaskBoardViewModel);
  }
}
