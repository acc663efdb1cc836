/*
 * Builds TaskReallocationViewModel objects around a TaskReallocationRepository.
 * TaskReallocationFactory_Factory and TaskReallocationFragmentFactory_Factory both take a provider
 * of this view model type. get resolves the repository through provideInstance, and
 * newTaskReallocationViewModel skips the provider.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReallocationViewModel_Factory implements Factory<TaskReallocationViewModel> {
  private final Provider<TaskReallocationRepository> mTaskReallocationRepositoryProvider;

  public TaskReallocationViewModel_Factory(
      Provider<TaskReallocationRepository> mTaskReallocationRepositoryProvider) {
    this.mTaskReallocationRepositoryProvider = mTaskReallocationRepositoryProvider;
  }

  @Override
  public TaskReallocationViewModel get() {
    return provideInstance(mTaskReallocationRepositoryProvider);
  }

  public static TaskReallocationViewModel provideInstance(
      Provider<TaskReallocationRepository> mTaskReallocationRepositoryProvider) {
    // A new view model is constructed on each call. Which repository it receives depends on how
    // the provider is bound.
    return new TaskReallocationViewModel(mTaskReallocationRepositoryProvider.get());
  }

  public static TaskReallocationViewModel_Factory create(
      Provider<TaskReallocationRepository> mTaskReallocationRepositoryProvider) {
    return new TaskReallocationViewModel_Factory(mTaskReallocationRepositoryProvider);
  }

  public static TaskReallocationViewModel newTaskReallocationViewModel(
      TaskReallocationRepository mTaskReallocationRepository) {
    return new TaskReallocationViewModel(mTaskReallocationRepository);
  }
}
