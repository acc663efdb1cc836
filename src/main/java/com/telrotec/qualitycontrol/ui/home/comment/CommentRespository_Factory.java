/*
 * Constructs CommentRespository objects for Dagger from two dependencies, AppExecutors and
 * Webservice. get() delegates to provideInstance, which resolves both providers, executors first
 * and webservice second, and passes them to the constructor. create only wraps the providers, and
 * newCommentRespository builds directly from ready instances.
 */
package com.telrotec.qualitycontrol.ui.home.comment;

import com.telrotec.qualitycontrol.network.AppExecutors;
import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentRespository_Factory implements Factory<CommentRespository> {
  // Both providers are stored unchanged and queried on every get(), not at construction, so
  // nothing is resolved until the first repository is requested.
  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<Webservice> mWebserviceProvider;

  public CommentRespository_Factory(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mWebserviceProvider = mWebserviceProvider;
  }

  @Override
  public CommentRespository get() {
    return provideInstance(mAppExecutorsProvider, mWebserviceProvider);
  }

  public static CommentRespository provideInstance(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    return new CommentRespository(mAppExecutorsProvider.get(), mWebserviceProvider.get());
  }

  public static CommentRespository_Factory create(Provider<AppExecutors> mAppExecutorsProvider,
      Provider<Webservice> mWebserviceProvider) {
    return new CommentRespository_Factory(mAppExecutorsProvider, mWebserviceProvider);
  }

  // Argument order matches CommentRespository's constructor: executors first, webservice second.
  public static CommentRespository newCommentRespository(AppExecutors mAppExecutors,
      Webservice mWebservice) {
    return new CommentRespository(mAppExecutors, mWebservice);
  }
}
