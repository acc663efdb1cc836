/*
 * Fills the ApprovedQcFactory field of an ApprovedQcFragment. injectMembers asks the provider for
 * an instance on each call and hands it to the static injectMApprovedQcFactory, which assigns
 * mApprovedQcFactory directly; that direct access from this class is why the field cannot be
 * private.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovedQcFragment_MembersInjector implements MembersInjector<ApprovedQcFragment> {
  private final Provider<ApprovedQcFactory> mApprovedQcFactoryProvider;

  public ApprovedQcFragment_MembersInjector(
      Provider<ApprovedQcFactory> mApprovedQcFactoryProvider) {
    this.mApprovedQcFactoryProvider = mApprovedQcFactoryProvider;
  }

  public static MembersInjector<ApprovedQcFragment> create(
      Provider<ApprovedQcFactory> mApprovedQcFactoryProvider) {
    return new ApprovedQcFragment_MembersInjector(mApprovedQcFactoryProvider);
  }

  @Override
  public void injectMembers(ApprovedQcFragment instance) {
    injectMApprovedQcFactory(instance, mApprovedQcFactoryProvider.get());
  }

  public static void injectMApprovedQcFactory(ApprovedQcFragment instance,
      ApprovedQcFactory mApprovedQcFactory) {
    instance.mApprovedQcFactory = mApprovedQcFactory;
  }
}
