/*
 * Supplies TaskReallocationFragmentFactory objects from a TaskReallocationViewModel provider. It
 * offers the same get, provideInstance, create and static construction methods as the other
 * factories in this package.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TaskReallocationFragmentFactory per get call. TaskReallocationFactory_Factory
 * builds the same class.
 */
public final class TaskReallocationFragmentFactory_Factory implements Factory<TaskReallocationFragmentFactory> {
  private final Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider;

  public TaskReallocationFragmentFactory_Factory(
      Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider) {
    this.mTaskReallocationViewModelProvider = mTaskReallocationViewModelProvider;
  }

  @Override
  public TaskReallocationFragmentFactory get() {
    return provideInstance(mTaskReallocationViewModelProvider);
  }

  public static TaskReallocationFragmentFactory provideInstance(
      Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider) {
    // The view model is resolved only when get or provideInstance runs, so creating this factory
    // through create or its constructor builds nothing.
    return new TaskReallocationFragmentFactory(mTaskReallocationViewModelProvider.get());
  }

  public static TaskReallocationFragmentFactory_Factory create(
      Provider<TaskReallocationViewModel> mTaskReallocationViewModelProvider) {
    return new TaskReallocationFragmentFactory_Factory(mTaskReallocationViewModelProvider);
  }

  public static TaskReallocationFragmentFactory newTaskReallocationFragmentFactory(
      TaskReallocationViewModel mTaskReallocationViewModel) {
    // Skips the provider entirely, for callers that already hold a TaskReallocationViewModel.
    return new TaskReallocationFragmentFactory(mTaskReallocationViewModel);
  }
}
