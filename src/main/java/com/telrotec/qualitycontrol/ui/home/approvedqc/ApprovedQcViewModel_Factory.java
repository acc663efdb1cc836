/*
 * Produces ApprovedQcViewModel instances, each wrapping the ApprovedQcRepository its provider
 * returns at that time. get goes through provideInstance, so a new view model is created on every
 * request with no caching here. create wraps a provider, and newApprovedQcViewModel accepts a
 * repository that already exists.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedQcViewModel_Factory implements Factory<ApprovedQcViewModel> {
  private final Provider<ApprovedQcRepository> mApprovedQcRepositoryProvider;

  public ApprovedQcViewModel_Factory(
      Provider<ApprovedQcRepository> mApprovedQcRepositoryProvider) {
    this.mApprovedQcRepositoryProvider = mApprovedQcRepositoryProvider;
  }

  @Override
  public ApprovedQcViewModel get() {
    return provideInstance(mApprovedQcRepositoryProvider);
  }

  public static ApprovedQcViewModel provideInstance(
      Provider<ApprovedQcRepository> mApprovedQcRepositoryProvider) {
    return new ApprovedQcViewModel(mApprovedQcRepositoryProvider.get());
  }

  public static ApprovedQcViewModel_Factory create(
      Provider<ApprovedQcRepository> mApprovedQcRepositoryProvider) {
    return new ApprovedQcViewModel_Factory(mApprovedQcRepositoryProvider);
  }

  public static ApprovedQcViewModel newApprovedQcViewModel(
      ApprovedQcRepository mApprovedQcRepository) {
    return new ApprovedQcViewModel(mApprovedQcRepository);
  }
}
