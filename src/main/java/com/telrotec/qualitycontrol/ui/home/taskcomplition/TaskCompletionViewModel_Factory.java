/*
 * Builds TaskCompletionViewModel objects, each from a single TaskCompletionRepository. get calls
 * the static provideInstance, which reads the repository provider once per call and constructs a
 * new view model without caching. create keeps a provider for later get calls, and
 * newTaskCompletionViewModel takes a repository the caller already has.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCompletionViewModel_Factory implements Factory<TaskCompletionViewModel> {
  private final Provider<TaskCompletionRepository> mTaskCompletionRepositoryProvider;

  public TaskCompletionViewModel_Factory(
      Provider<TaskCompletionRepository> mTaskCompletionRepositoryProvider) {
    this.mTaskCompletionRepositoryProvider = mTaskCompletionRepositoryProvider;
  }

  @Override
  public TaskCompletionViewModel get() {
    // Shares the static construction path, so provider-based and direct callers build the view
    // model the same way.
    return provideInstance(mTaskCompletionRepositoryProvider);
  }

  public static TaskCompletionViewModel provideInstance(
      Provider<TaskCompletionRepository> mTaskCompletionRepositoryProvider) {
    // Each call yields a new view model. Whether the repository is shared depends entirely on the
    // provider's own scoping.
    return new TaskCompletionViewModel(mTaskCompletionRepositoryProvider.get());
  }

  public static TaskCompletionViewModel_Factory create(
      Provider<TaskCompletionRepository> mTaskCompletionRepositoryProvider) {
    return new TaskCompletionViewModel_Factory(mTaskCompletionRepositoryProvider);
  }

  public static TaskCompletionViewModel newTaskCompletionViewModel(
      TaskCompletionRepository mTaskCompletionRepository) {
    // Bypasses providers entirely and uses the given repository as is.
    return new TaskCompletionViewModel(mTaskCompletionRepository);
  }
}
