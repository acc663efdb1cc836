/*
 * Sets HistoryFragment's mCommentFactory field to a HistoryFactory. injectMembers pulls one from
 * the provider on each call and delegates to the static injectMCommentFactory. That method writes
 * the field directly, so the field has to be accessible from this package.
 */
package com.telrotec.qualitycontrol.ui.home.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryFactory> mCommentFactoryProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryFactory> mCommentFactoryProvider) {
    this.mCommentFactoryProvider = mCommentFactoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryFactory> mCommentFactoryProvider) {
    return new HistoryFragment_MembersInjector(mCommentFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectMCommentFactory(instance, mCommentFactoryProvider.get());
  }

  public static void injectMCommentFactory(HistoryFragment instance,
      HistoryFactory mCommentFactory) {
    // Overwrites whatever value the field already holds.
    instance.mCommentFactory = mCommentFactory;
  }
}
