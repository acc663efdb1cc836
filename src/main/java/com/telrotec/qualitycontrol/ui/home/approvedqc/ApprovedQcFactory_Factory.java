/*
 * Produces ApprovedQcFactory instances, each built around the ApprovedQcViewModel that the held
 * provider returns at that moment. get delegates to provideInstance, which calls the provider
 * again on every request, so each call yields a new ApprovedQcFactory with nothing cached here.
 * create wraps a provider, while newApprovedQcFactory skips providers and takes a view model that
 * already exists.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovedQcFactory_Factory implements Factory<ApprovedQcFactory> {
  private final Provider<ApprovedQcViewModel> mApprovedQcViewModelProvider;

  public ApprovedQcFactory_Factory(Provider<ApprovedQcViewModel> mApprovedQcViewModelProvider) {
    this.mApprovedQcViewModelProvider = mApprovedQcViewModelProvider;
  }

  @Override
  public ApprovedQcFactory get() {
    return provideInstance(mApprovedQcViewModelProvider);
  }

  public static ApprovedQcFactory provideInstance(
      Provider<ApprovedQcViewModel> mApprovedQcViewModelProvider) {
    return new ApprovedQcFactory(mApprovedQcViewModelProvider.get());
  }

  public static ApprovedQcFactory_Factory create(
      Provider<ApprovedQcViewModel> mApprovedQcViewModelProvider) {
    return new ApprovedQcFactory_Factory(mApprovedQcViewModelProvider);
  }

  public static ApprovedQcFactory newApprovedQcFactory(
      ApprovedQcViewModel mApprovedQcViewModel) {
    return new ApprovedQcFactory(mApprovedQcViewModel);
  }
}
