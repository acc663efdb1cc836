/*
 * Creates TaskBoardViewModel instances around a TaskBoardRepository. get goes through
 * provideInstance and resolves the repository from the provider on each call.
 * newTaskBoardViewModel takes a repository the caller already has.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBoardViewModel_Factory implements Factory<TaskBoardViewModel> {
  private final Provider<TaskBoardRepository> mTaskBoardRepositoryProvider;

  public TaskBoardViewModel_Factory(Provider<TaskBoardRepository> mTaskBoardRepositoryProvider) {
    this.mTaskBoardRepositoryProvider = mTaskBoardRepositoryProvider;
  }

  @Override
  public TaskBoardViewModel get() {
    return provideInstance(mTaskBoardRepositoryProvider);
  }

  public static TaskBoardViewModel provideInstance(
      Provider<TaskBoardRepository> mTaskBoardRepositoryProvider) {
    // Returns a new view model on every call. Whether view models share one repository depends on
    // the provider's scope.
    return new TaskBoardViewModel(mTaskBoardRepositoryProvider.get());
  }

  public static TaskBoardViewModel_Factory create(
      Provider<TaskBoardRepository> mTaskBoardRepositoryProvider) {
    return new TaskBoardViewModel_Factory(mTaskBoardRepositoryProvider);
  }

  public static TaskBoardViewModel newTaskBoardViewModel(TaskBoardRepository mTaskBoardRepository) {
    return new TaskBoardViewModel(mTaskBoardRepository);
  }
}
