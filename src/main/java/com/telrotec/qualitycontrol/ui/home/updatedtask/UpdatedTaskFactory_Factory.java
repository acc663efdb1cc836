/*
 * Dagger factory that builds an UpdatedTaskFactory around an UpdatedTaskViewModel. Each get call
 * asks the view-model provider again and constructs a new UpdatedTaskFactory.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedTaskFactory_Factory implements Factory<UpdatedTaskFactory> {
  private final Provider<UpdatedTaskViewModel> mUpdatedTaskViewModelProvider;

  public UpdatedTaskFactory_Factory(Provider<UpdatedTaskViewModel> mUpdatedTaskViewModelProvider) {
    this.mUpdatedTaskViewModelProvider = mUpdatedTaskViewModelProvider;
  }

  @Override
  public UpdatedTaskFactory get() {
    return provideInstance(mUpdatedTaskViewModelProvider);
  }

  /**
   * Resolves the provider at call time, so the view model's lifetime depends on how that provider
   * is scoped.
   */
  public static UpdatedTaskFactory provideInstance(
      Provider<UpdatedTaskViewModel> mUpdatedTaskViewModelProvider) {
    return new UpdatedTaskFactory(mUpdatedTaskViewModelProvider.get());
  }

  public static UpdatedTaskFactory_Factory create(
      Provider<UpdatedTaskViewModel> mUpdatedTaskViewModelProvider) {
    return new UpdatedTaskFactory_Factory(mUpdatedTaskViewModelProvider);
  }

  /**
   * Builds the factory directly from an existing view model, bypassing any provider.
   */
  public static UpdatedTaskFactory newUpdatedTaskFactory(UpdatedTaskViewModel mUpdatedTaskViewModel) {
    return new UpdatedTaskFactory(mUpdatedTaskViewModel);
  }
}
