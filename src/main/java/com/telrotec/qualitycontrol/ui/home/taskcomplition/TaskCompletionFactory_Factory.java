/*
 * Builds TaskCompletionFragmentFactory objects for the dependency graph, and each is constructed
 * from exactly one TaskCompletionViewModel. get and the static provideInstance share one
 * construction path that reads the provider once per call and keeps nothing between calls, so any
 * reuse of the view model depends on what the provider returns. create holds a provider for later
 * get calls, while newTaskCompletionFactory skips providers and wraps a view model the caller
 * already has.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a TaskCompletionFragmentFactory built around a TaskCompletionViewModel. The view model comes
 * from the provider on every get call.
 */
public final class TaskCompletionFactory_Factory implements Factory<TaskCompletionFragmentFactory> {
  /**
   * Set once in the constructor and only read afterwards, so an instance is bound to a single
   * provider for its lifetime.
   */
  private final Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider;

  public TaskCompletionFactory_Factory(Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider) {
    this.mTaskCompletionViewModelProvider = mTaskCompletionViewModelProvider;
  }

  @Override
  public TaskCompletionFragmentFactory get() {
    // Delegates to the static method so this instance path and any static caller build the factory
    // the same way.
    return provideInstance(mTaskCompletionViewModelProvider);
  }

  public static TaskCompletionFragmentFactory provideInstance(
      Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider) {
    // The provider is queried before construction, so a provider that fails or throws stops the
    // call before any TaskCompletionFragmentFactory is created.
    return new TaskCompletionFragmentFactory(mTaskCompletionViewModelProvider.get());
  }

  public static TaskCompletionFactory_Factory create(
      Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider) {
    return new TaskCompletionFactory_Factory(mTaskCompletionViewModelProvider);
  }

  public static TaskCompletionFragmentFactory newTaskCompletionFactory(
      TaskCompletionViewModel mTaskCompletionViewModel) {
    return new TaskCompletionFragmentFactory(mTaskCompletionViewModel);
  }
}
