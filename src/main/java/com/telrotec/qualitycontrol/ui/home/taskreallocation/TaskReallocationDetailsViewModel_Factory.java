/*
 * Builds TaskReallocationDetailsViewModel objects around a TaskReallocationDetailsRepository for
 * the Dagger graph. By type, this view model is the dependency that
 * TaskReallocationDetailsFactory_Factory asks for. That places this class between the repository
 * factory and the details factory in the chain of repository, view model, factory and fragment.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReallocationDetailsViewModel_Factory implements Factory<TaskReallocationDetailsViewModel> {
  private final Provider<TaskReallocationDetailsRepository> mTaskReallocationDetailsRepositoryProvider;

  public TaskReallocationDetailsViewModel_Factory(
      Provider<TaskReallocationDetailsRepository> mTaskReallocationDetailsRepositoryProvider) {
    this.mTaskReallocationDetailsRepositoryProvider = mTaskReallocationDetailsRepositoryProvider;
  }

  @Override
  public TaskReallocationDetailsViewModel get() {
    return provideInstance(mTaskReallocationDetailsRepositoryProvider);
  }

  public static TaskReallocationDetailsViewModel provideInstance(
      Provider<TaskReallocationDetailsRepository> mTaskReallocationDetailsRepositoryProvider) {
    // Each call resolves the repository again from the provider and wraps it in a new view model.
    // No view model is cached here.
    return new TaskReallocationDetailsViewModel(mTaskReallocationDetailsRepositoryProvider.get());
  }

  public static TaskReallocationDetailsViewModel_Factory create(
      Provider<TaskReallocationDetailsRepository> mTaskReallocationDetailsRepositoryProvider) {
    return new TaskReallocationDetailsViewModel_Factory(mTaskReallocationDetailsRepositoryProvider);
  }

  public static TaskReallocationDetailsViewModel newTaskReallocationDetailsViewModel(
      TaskReallocationDetailsRepository mTaskReallocationDetailsRepository) {
    return new TaskReallocationDetailsViewModel(mTaskReallocationDetailsRepository);
  }
}
