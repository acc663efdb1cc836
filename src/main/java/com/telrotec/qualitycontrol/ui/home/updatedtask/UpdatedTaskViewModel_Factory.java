/*
 * Dagger factory that builds an UpdatedTaskViewModel from an UpdatedTaskRepository provider. Each
 * get call resolves the repository again and constructs a new view model around it.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatedTaskViewModel_Factory implements Factory<UpdatedTaskViewModel> {
  private final Provider<UpdatedTaskRepository> mUpdatedTaskRepositoryProvider;

  public UpdatedTaskViewModel_Factory(
      Provider<UpdatedTaskRepository> mUpdatedTaskRepositoryProvider) {
    this.mUpdatedTaskRepositoryProvider = mUpdatedTaskRepositoryProvider;
  }

  @Override
  public UpdatedTaskViewModel get() {
    return provideInstance(mUpdatedTaskRepositoryProvider);
  }

  /**
   * Resolves the repository when this method is called, not when the factory is created.
   */
  public static UpdatedTaskViewModel provideInstance(
      Provider<UpdatedTaskRepository> mUpdatedTaskRepositoryProvider) {
    return new UpdatedTaskViewModel(mUpdatedTaskRepositoryProvider.get());
  }

  /**
   * Stores the provider only; nothing is built until get runs.
   */
  public static UpdatedTaskViewModel_Factory create(
      Provider<UpdatedTaskRepository> mUpdatedTaskRepositoryProvider) {
    return new UpdatedTaskViewModel_Factory(mUpdatedTaskRepositoryProvider);
  }

  /**
   * Builds a view model from an existing repository without going through a provider.
   */
  public static UpdatedTaskViewModel newUpdatedTaskViewModel(
      UpdatedTaskRepository mUpdatedTaskRepository) {
    return new UpdatedTaskViewModel(mUpdatedTaskRepository);
  }
}
