/*
 * Builds TaskBoardFragmentFactory objects for Dagger by taking a TaskBoardViewModel from an
 * injected provider and passing it to the factory's constructor.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TaskBoardFragmentFactory around whatever view model the provider returns at that
 * moment.
 */
public final class TaskBoardFactory_Factory implements Factory<TaskBoardFragmentFactory> {
  /**
   * Kept as a provider rather than a resolved view model, so the view model is fetched only when a
   * factory is built.
   */
  private final Provider<TaskBoardViewModel> mTaskBoardViewModelProvider;

  public TaskBoardFactory_Factory(Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    this.mTaskBoardViewModelProvider = mTaskBoardViewModelProvider;
  }

  @Override
  public TaskBoardFragmentFactory get() {
    return provideInstance(mTaskBoardViewModelProvider);
  }

  /**
   * Asks the provider on each call; whether every call yields the same view model depends on how
   * the provider's binding is scoped.
   */
  public static TaskBoardFragmentFactory provideInstance(
      Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    return new TaskBoardFragmentFactory(mTaskBoardViewModelProvider.get());
  }

  /**
   * Only wraps the provider; nothing is constructed until get is called.
   */
  public static TaskBoardFactory_Factory create(
      Provider<TaskBoardViewModel> mTaskBoardViewModelProvider) {
    return new TaskBoardFactory_Factory(mTaskBoardViewModelProvider);
  }

  /**
   * For callers that already hold a view model: it skips the provider and constructs the factory
   * directly.
   */
  public static TaskBoardFragmentFactory newTaskBoardFactory(TaskBoardViewModel mTaskBoardViewModel) {
    return new TaskBoardFragmentFactory(mTaskBoardViewModel);
  }
}
