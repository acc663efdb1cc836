/*
 * Builds CommentFactory instances for Dagger. Each get() pulls a CommentViewModel from the held
 * provider and passes it to the CommentFactory constructor.
 */
package com.telrotec.qualitycontrol.ui.home.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentFactory_Factory implements Factory<CommentFactory> {
  // Each get() calls this provider's get() exactly once, so one view model is requested for each
  // factory built.
  private final Provider<CommentViewModel> mCommentViewModelProvider;

  public CommentFactory_Factory(Provider<CommentViewModel> mCommentViewModelProvider) {
    this.mCommentViewModelProvider = mCommentViewModelProvider;
  }

  @Override
  public CommentFactory get() {
    return provideInstance(mCommentViewModelProvider);
  }

  public static CommentFactory provideInstance(
      Provider<CommentViewModel> mCommentViewModelProvider) {
    return new CommentFactory(mCommentViewModelProvider.get());
  }

  public static CommentFactory_Factory create(
      Provider<CommentViewModel> mCommentViewModelProvider) {
    return new CommentFactory_Factory(mCommentViewModelProvider);
  }

  // Builds directly from a view model the caller already holds, with no provider involved.
  public static CommentFactory newCommentFactory(CommentViewModel mCommentViewModel) {
    return new CommentFactory(mCommentViewModel);
  }
}
