/*
 * Builds UploadImageActivityViewModel instances around an UploadImageActivityRepository. create
 * stores a repository provider for later get calls, provideInstance does the same work statically,
 * and newUploadImageActivityViewModel takes a ready repository. Callers can choose between lookup
 * through a provider and direct construction.
 */
package com.telrotec.qualitycontrol.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageActivityViewModel_Factory implements Factory<UploadImageActivityViewModel> {
  private final Provider<UploadImageActivityRepository> mUploadImageActivityRepositoryProvider;

  public UploadImageActivityViewModel_Factory(
      Provider<UploadImageActivityRepository> mUploadImageActivityRepositoryProvider) {
    this.mUploadImageActivityRepositoryProvider = mUploadImageActivityRepositoryProvider;
  }

  @Override
  public UploadImageActivityViewModel get() {
    // Each call makes a new view model. The repository is pulled from the provider at this moment,
    // not when the factory was made, so a null provider surfaces here.
    return provideInstance(mUploadImageActivityRepositoryProvider);
  }

  public static UploadImageActivityViewModel provideInstance(
      Provider<UploadImageActivityRepository> mUploadImageActivityRepositoryProvider) {
    return new UploadImageActivityViewModel(mUploadImageActivityRepositoryProvider.get());
  }

  public static UploadImageActivityViewModel_Factory create(
      Provider<UploadImageActivityRepository> mUploadImageActivityRepositoryProvider) {
    return new UploadImageActivityViewModel_Factory(mUploadImageActivityRepositoryProvider);
  }

  public static UploadImageActivityViewModel newUploadImageActivityViewModel(
      UploadImageActivityRepository mUploadImageActivityRepository) {
    return new UploadImageActivityViewModel(mUploadImageActivityRepository);
  }
}
