/*
 * Turns a provider of UploadImageActivityViewModel into UploadImageActivityViewFactory objects,
 * one per get or provideInstance call. newUploadImageActivityViewFactory covers the case where the
 * view model already exists.
 */
package com.telrotec.qualitycontrol.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageActivityViewFactory_Factory implements Factory<UploadImageActivityViewFactory> {
  /**
   * Supplies the UploadImageActivityViewModel passed to every view factory. It is queried afresh
   * each time a view factory is built, so whether the view model is shared rests on this provider.
   */
  private final Provider<UploadImageActivityViewModel> mUpdatedTaskViewModelProvider;

  public UploadImageActivityViewFactory_Factory(
      Provider<UploadImageActivityViewModel> mUpdatedTaskViewModelProvider) {
    this.mUpdatedTaskViewModelProvider = mUpdatedTaskViewModelProvider;
  }

  @Override
  public UploadImageActivityViewFactory get() {
    return provideInstance(mUpdatedTaskViewModelProvider);
  }

  public static UploadImageActivityViewFactory provideInstance(
      Provider<UploadImageActivityViewModel> mUpdatedTaskViewModelProvider) {
    return new UploadImageActivityViewFactory(mUpdatedTaskViewModelProvider.get());
  }

  public static UploadImageActivityViewFactory_Factory create(
      Provider<UploadImageActivityViewModel> mUpdatedTaskViewModelProvider) {
    return new UploadImageActivityViewFactory_Factory(mUpdatedTaskViewModelProvider);
  }

  public static UploadImageActivityViewFactory newUploadImageActivityViewFactory(
      UploadImageActivityViewModel mUpdatedTaskViewModel) {
    return new UploadImageActivityViewFactory(mUpdatedTaskViewModel);
  }
}
