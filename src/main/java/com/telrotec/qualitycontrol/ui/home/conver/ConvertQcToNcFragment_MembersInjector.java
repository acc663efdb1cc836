/*
 * Injects ConvertQcToNcFragment for Dagger by assigning a ConvertQcToNcFactory, taken from the
 * provider at injection time, directly to the fragment's mHomeFragmentFactory field. Each
 * injectMembers call fetches a new value from the provider and overwrites the field.
 */
package com.telrotec.qualitycontrol.ui.home.conver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertQcToNcFragment_MembersInjector implements MembersInjector<ConvertQcToNcFragment> {
  private final Provider<ConvertQcToNcFactory> mHomeFragmentFactoryProvider;

  public ConvertQcToNcFragment_MembersInjector(
      Provider<ConvertQcToNcFactory> mHomeFragmentFactoryProvider) {
    this.mHomeFragmentFactoryProvider = mHomeFragmentFactoryProvider;
  }

  public static MembersInjector<ConvertQcToNcFragment> create(
      Provider<ConvertQcToNcFactory> mHomeFragmentFactoryProvider) {
    return new ConvertQcToNcFragment_MembersInjector(mHomeFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ConvertQcToNcFragment instance) {
    injectMHomeFragmentFactory(instance, mHomeFragmentFactoryProvider.get());
  }

  // Static entry point that sets the field from a given factory; the field must be accessible from
  // this package.
  public static void injectMHomeFragmentFactory(ConvertQcToNcFragment instance,
      ConvertQcToNcFactory mHomeFragmentFactory) {
    instance.mHomeFragmentFactory = mHomeFragmentFactory;
  }
}
