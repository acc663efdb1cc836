/*
 * Creates ConvertQcToNcViewModel instances for Dagger around a ConvertQcToNcRepository fetched
 * from the stored provider whenever get() runs. In the object graph it sits between
 * ConvertQcToNcRepository_Factory and ConvertQcToNcFactory_Factory: the repository goes into the
 * view model, and the view model goes into the factory.
 */
package com.telrotec.qualitycontrol.ui.home.conver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertQcToNcViewModel_Factory implements Factory<ConvertQcToNcViewModel> {
  // Not resolved at construction; the first repository is requested on the first get() call.
  private final Provider<ConvertQcToNcRepository> mConvertQcToNcRepositoryProvider;

  public ConvertQcToNcViewModel_Factory(
      Provider<ConvertQcToNcRepository> mConvertQcToNcRepositoryProvider) {
    this.mConvertQcToNcRepositoryProvider = mConvertQcToNcRepositoryProvider;
  }

  @Override
  public ConvertQcToNcViewModel get() {
    return provideInstance(mConvertQcToNcRepositoryProvider);
  }

  public static ConvertQcToNcViewModel provideInstance(
      Provider<ConvertQcToNcRepository> mConvertQcToNcRepositoryProvider) {
    return new ConvertQcToNcViewModel(mConvertQcToNcRepositoryProvider.get());
  }

  public static ConvertQcToNcViewModel_Factory create(
      Provider<ConvertQcToNcRepository> mConvertQcToNcRepositoryProvider) {
    return new ConvertQcToNcViewModel_Factory(mConvertQcToNcRepositoryProvider);
  }

  // Builds directly from a given repository, skipping the provider.
  public static ConvertQcToNcViewModel newConvertQcToNcViewModel(
      ConvertQcToNcRepository mConvertQcToNcRepository) {
    return new ConvertQcToNcViewModel(mConvertQcToNcRepository);
  }
}
