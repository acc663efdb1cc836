/*
 * Builds an NcFragmentViewModel from a provided NcFragmentRepository for Dagger. get asks the
 * provider for a repository on every call and passes it to a new view model. create only stores
 * the provider, while newNcFragmentViewModel takes a repository that is already resolved.
 */
package com.telrotec.qualitycontrol.ui.home.nc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NcFragmentViewModel_Factory implements Factory<NcFragmentViewModel> {
  private final Provider<NcFragmentRepository> mNcFragmentRepositoryProvider;

  public NcFragmentViewModel_Factory(
      Provider<NcFragmentRepository> mNcFragmentRepositoryProvider) {
    this.mNcFragmentRepositoryProvider = mNcFragmentRepositoryProvider;
  }

  @Override
  public NcFragmentViewModel get() {
    return provideInstance(mNcFragmentRepositoryProvider);
  }

  public static NcFragmentViewModel provideInstance(
      Provider<NcFragmentRepository> mNcFragmentRepositoryProvider) {
    // Whether view models built here share one repository depends on the provider's scope.
    return new NcFragmentViewModel(mNcFragmentRepositoryProvider.get());
  }

  public static NcFragmentViewModel_Factory create(
      Provider<NcFragmentRepository> mNcFragmentRepositoryProvider) {
    return new NcFragmentViewModel_Factory(mNcFragmentRepositoryProvider);
  }

  public static NcFragmentViewModel newNcFragmentViewModel(
      NcFragmentRepository mNcFragmentRepository) {
    return new NcFragmentViewModel(mNcFragmentRepository);
  }
}
