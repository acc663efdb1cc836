/*
 * Fills the mHomeFragmentFactory field of a HomeFragment with a factory from its provider.
 * injectMembers fetches a value on each call, and the static injectMHomeFragmentFactory sets a
 * given factory without any provider.
 */
package com.telrotec.qualitycontrol.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentFactory> mHomeFragmentFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeFragmentFactory> mHomeFragmentFactoryProvider) {
    this.mHomeFragmentFactoryProvider = mHomeFragmentFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentFactory> mHomeFragmentFactoryProvider) {
    return new HomeFragment_MembersInjector(mHomeFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMHomeFragmentFactory(instance, mHomeFragmentFactoryProvider.get());
  }

  public static void injectMHomeFragmentFactory(HomeFragment instance,
      HomeFragmentFactory mHomeFragmentFactory) {
    // This is a direct field write, so the target field must be visible from this package, and it
    // is replaced each time injection runs.
    instance.mHomeFragmentFactory = mHomeFragmentFactory;
  }
}
