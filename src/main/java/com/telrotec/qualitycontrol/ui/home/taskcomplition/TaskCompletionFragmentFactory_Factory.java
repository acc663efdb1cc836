/*
 * Supplies TaskCompletionFragmentFactory instances, each wrapping one TaskCompletionViewModel. get
 * delegates to the static provideInstance, which reads the provider on every call and builds a new
 * factory, so this class keeps no instance between calls. create wraps a provider for later get
 * calls, and newTaskCompletionFragmentFactory builds directly from a view model the caller already
 * holds.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCompletionFragmentFactory_Factory implements Factory<TaskCompletionFragmentFactory> {
  private final Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider;

  public TaskCompletionFragmentFactory_Factory(Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider) {
    this.mTaskCompletionViewModelProvider = mTaskCompletionViewModelProvider;
  }

  @Override
  public TaskCompletionFragmentFactory get() {
    return provideInstance(mTaskCompletionViewModelProvider);
  }

  public static TaskCompletionFragmentFactory provideInstance(
      Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider) {
    // The view model is obtained before construction, and a failure in the provider propagates to
    // the caller.
    return new TaskCompletionFragmentFactory(mTaskCompletionViewModelProvider.get());
  }

  public static TaskCompletionFragmentFactory_Factory create(
      Provider<TaskCompletionViewModel> mTaskCompletionViewModelProvider) {
    return new TaskCompletionFragmentFactory_Factory(mTaskCompletionViewModelProvider);
  }

  public static TaskCompletionFragmentFactory newTaskCompletionFragmentFactory(
      TaskCompletionViewModel mTaskCompletionViewModel) {
    return new TaskCompletionFragmentFactory(mTaskCompletionViewModel);
  }
}
