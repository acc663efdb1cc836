/*
 * Supplies TaskReallocationFragmentFactory objects to the Dagger graph from a
 * TaskReallocationViewModel provider. get passes the stored provider to provideInstance, and
 * create wraps a provider into this factory. newTaskReallocationFactory builds directly from a
 * view model already at hand.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TaskReallocationFragmentFactory per get call from the view model provider. No instance is
 * kept between calls.
 */
public final class TaskReallocationFactory_Factory implements Factory<TaskReallocationFragmentFactory> {
  private final Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider;

  public TaskReallocationFactory_Factory(
      Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider) {
    this.mTaskReallocationViewModelProvider = mTaskReallocationViewModelProvider;
  }

  @Override
  public TaskReallocationFragmentFactory get() {
    return provideInstance(mTaskReallocationViewModelProvider);
  }

  public static TaskReallocationFragmentFactory provideInstance(
      Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider) {
    // The view model is taken from the provider only when this method runs, not when the factory
    // is created, so constructing the factory creates no view model.
    return new TaskReallocationFragmentFactory(mTaskReallocationViewModelProvider.get());
  }

  public static TaskReallocationFactory_Factory create(
      Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider) {
    return new TaskReallocationFactory_Factory(mTaskReallocationViewModelProvider);
  }

  public static TaskReallocationFragmentFactory newTaskReallocationFactory(
      TaskReallocationViewModel mTaskReallocationViewModel) {
    return new TaskReallocationFragmentFactory(mTaskReallocationViewModel);
  }
}
