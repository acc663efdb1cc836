/*
 * Supplies TaskReallocationDetailsFactory objects to the Dagger graph, each built around a
 * TaskReallocationDetailsViewModel taken from the stored provider. get delegates to
 * provideInstance, and create wraps a provider into this factory.
 * newTaskReallocationDetailsFactory skips providers when the caller already holds a view model.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReallocationDetailsFactory_Factory implements Factory<TaskReallocationDetailsFactory> {
  private final Provider<TaskReallocationDetailsViewModel> mTaskReallocationDetailsViewModelProvider;

  public TaskReallocationDetailsFactory_Factory(
      Provider<TaskReallocationDetailsViewModel> mTaskReallocationDetailsViewModelProvider) {
    this.mTaskReallocationDetailsViewModelProvider = mTaskReallocationDetailsViewModelProvider;
  }

  @Override
  public TaskReallocationDetailsFactory get() {
    return provideInstance(mTaskReallocationDetailsViewModelProvider);
  }

  /**
   * Resolves the view model at call time, so each call asks the provider again. Whether the
   * provider returns the same view model each time depends on how the provider is bound.
   */
  public static TaskReallocationDetailsFactory provideInstance(
      Provider<TaskReallocationDetailsViewModel> mTaskReallocationDetailsViewModelProvider) {
    return new TaskReallocationDetailsFactory(mTaskReallocationDetailsViewModelProvider.get());
  }

  public static TaskReallocationDetailsFactory_Factory create(
      Provider<TaskReallocationDetailsViewModel> mTaskReallocationDetailsViewModelProvider) {
    return new TaskReallocationDetailsFactory_Factory(mTaskReallocationDetailsViewModelProvider);
  }

  public static TaskReallocationDetailsFactory newTaskReallocationDetailsFactory(
      TaskReallocationDetailsViewModel mTaskReallocationDetailsViewModel) {
    return new TaskReallocationDetailsFactory(mTaskReallocationDetailsViewModel);
  }
}
