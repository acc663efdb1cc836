/*
 * Fills CommentFragment's mCommentFactory field for Dagger. injectMembers takes a CommentFactory
 * from the provider and assigns it straight to the field, which must be visible from this package.
 */
package com.telrotec.qualitycontrol.ui.home.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentFactory> mCommentFactoryProvider;

  public CommentFragment_MembersInjector(Provider<CommentFactory> mCommentFactoryProvider) {
    this.mCommentFactoryProvider = mCommentFactoryProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentFactory> mCommentFactoryProvider) {
    return new CommentFragment_MembersInjector(mCommentFactoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectMCommentFactory(instance, mCommentFactoryProvider.get());
  }

  // Static form sets the field from a factory the caller already built, skipping the provider.
  public static void injectMCommentFactory(CommentFragment instance, CommentFactory mCommentFactory) {
    instance.mCommentFactory = mCommentFactory;
  }
}
