/*
 * Sets the mUploadImageActivityViewFactory field on an UploadImageActivity. injectMembers asks its
 * provider for a factory on every call and passes it to the static
 * injectMUploadImageActivityViewFactory, which can also be called alone with a factory the caller
 * supplies.
 */
package com.telrotec.qualitycontrol.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImageActivity_MembersInjector implements MembersInjector<UploadImageActivity> {
  private final Provider<UploadImageActivityViewFactory> mUploadImageActivityViewFactoryProvider;

  public UploadImageActivity_MembersInjector(
      Provider<UploadImageActivityViewFactory> mUploadImageActivityViewFactoryProvider) {
    this.mUploadImageActivityViewFactoryProvider = mUploadImageActivityViewFactoryProvider;
  }

  public static MembersInjector<UploadImageActivity> create(
      Provider<UploadImageActivityViewFactory> mUploadImageActivityViewFactoryProvider) {
    return new UploadImageActivity_MembersInjector(mUploadImageActivityViewFactoryProvider);
  }

  @Override
  public void injectMembers(UploadImageActivity instance) {
    injectMUploadImageActivityViewFactory(instance, mUploadImageActivityViewFactoryProvider.get());
  }

  public static void injectMUploadImageActivityViewFactory(UploadImageActivity instance,
      UploadImageActivityViewFactory mUploadImageActivityViewFactory) {
    // This is a plain assignment: the field must be accessible from this package, and a second
    // injection overwrites the first factory.
    instance.mUploadImageActivityViewFactory = mUploadImageActivityViewFactory;
  }
}
