/*
 * Supplies the Webservice by passing a Retrofit instance to
 * AppModule.provideWebservice$app_release. get() goes through provideInstance, which resolves the
 * Retrofit Provider, and then through proxyProvideWebservice$app_release, which calls the module
 * method. Nothing is cached here, so each get() fetches Retrofit and calls the module again.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.network.Webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideWebservice$app_releaseFactory implements Factory<Webservice> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWebservice$app_releaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Webservice get() {
    return provideInstance(module, retrofitProvider);
  }

  public static Webservice provideInstance(AppModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideWebservice$app_release(module, retrofitProvider.get());
  }

  public static AppModule_ProvideWebservice$app_releaseFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWebservice$app_releaseFactory(module, retrofitProvider);
  }

  public static Webservice proxyProvideWebservice$app_release(AppModule instance,
      Retrofit retrofit) {
    // A null Webservice from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideWebservice$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
