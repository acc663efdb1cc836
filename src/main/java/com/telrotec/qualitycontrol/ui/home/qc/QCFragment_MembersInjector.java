/*
 * Injects a QcFragmentFactory into the mHomeFragmentFactory field of a QCFragment. injectMembers
 * takes one factory from the Dagger provider and hands it to the static setter, which assigns the
 * field directly, so the field must be reachable from this package.
 */
package com.telrotec.qualitycontrol.ui.home.qc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QCFragment_MembersInjector implements MembersInjector<QCFragment> {
  private final Provider<QcFragmentFactory> mHomeFragmentFactoryProvider;

  public QCFragment_MembersInjector(Provider<QcFragmentFactory> mHomeFragmentFactoryProvider) {
    this.mHomeFragmentFactoryProvider = mHomeFragmentFactoryProvider;
  }

  public static MembersInjector<QCFragment> create(
      Provider<QcFragmentFactory> mHomeFragmentFactoryProvider) {
    return new QCFragment_MembersInjector(mHomeFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(QCFragment instance) {
    // The provider is resolved again on each injection.
    injectMHomeFragmentFactory(instance, mHomeFragmentFactoryProvider.get());
  }

  public static void injectMHomeFragmentFactory(QCFragment instance,
      QcFragmentFactory mHomeFragmentFactory) {
    instance.mHomeFragmentFactory = mHomeFragmentFactory;
  }
}
