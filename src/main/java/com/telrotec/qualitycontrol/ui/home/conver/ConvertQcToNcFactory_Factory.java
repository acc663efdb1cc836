/*
 * Produces ConvertQcToNcFactory objects for Dagger, each built around a ConvertQcToNcViewModel
 * taken from the held provider at the moment get() runs. The constructor and create only store the
 * provider, so no view model is requested before the first get().
 */
package com.telrotec.qualitycontrol.ui.home.conver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertQcToNcFactory_Factory implements Factory<ConvertQcToNcFactory> {
  // Queried once per get(); the resulting factory is what ConvertQcToNcFragment_MembersInjector
  // assigns.
  private final Provider<ConvertQcToNcViewModel> mConvertQcToNcViewModelProvider;

  public ConvertQcToNcFactory_Factory(
      Provider<ConvertQcToNcViewModel> mConvertQcToNcViewModelProvider) {
    this.mConvertQcToNcViewModelProvider = mConvertQcToNcViewModelProvider;
  }

  @Override
  public ConvertQcToNcFactory get() {
    return provideInstance(mConvertQcToNcViewModelProvider);
  }

  public static ConvertQcToNcFactory provideInstance(
      Provider<ConvertQcToNcViewModel> mConvertQcToNcViewModelProvider) {
    return new ConvertQcToNcFactory(mConvertQcToNcViewModelProvider.get());
  }

  public static ConvertQcToNcFactory_Factory create(
      Provider<ConvertQcToNcViewModel> mConvertQcToNcViewModelProvider) {
    return new ConvertQcToNcFactory_Factory(mConvertQcToNcViewModelProvider);
  }

  // Direct construction path for code that already holds a view model.
  public static ConvertQcToNcFactory newConvertQcToNcFactory(
      ConvertQcToNcViewModel mConvertQcToNcViewModel) {
    return new ConvertQcToNcFactory(mConvertQcToNcViewModel);
  }
}
