/*
 * Supplies CommentViewModel instances for Dagger by resolving a CommentRespository from its
 * provider on every get() and handing it to the view model's constructor. provideInstance holds
 * the same logic in static form, and newCommentViewModel skips the provider.
 */
package com.telrotec.qualitycontrol.ui.home.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  // One link in the chain from repository to view model to CommentFactory; each link asks its
  // provider only on demand.
  private final Provider<CommentRespository> mCommentRespositoryProvider;

  public CommentViewModel_Factory(Provider<CommentRespository> mCommentRespositoryProvider) {
    this.mCommentRespositoryProvider = mCommentRespositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    return provideInstance(mCommentRespositoryProvider);
  }

  public static CommentViewModel provideInstance(
      Provider<CommentRespository> mCommentRespositoryProvider) {
    return new CommentViewModel(mCommentRespositoryProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentRespository> mCommentRespositoryProvider) {
    return new CommentViewModel_Factory(mCommentRespositoryProvider);
  }

  public static CommentViewModel newCommentViewModel(CommentRespository mCommentRespository) {
    return new CommentViewModel(mCommentRespository);
  }
}
