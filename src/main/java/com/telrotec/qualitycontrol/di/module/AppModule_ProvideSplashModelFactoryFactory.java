/*
 * Yields the ViewModelProvider.Factory made by AppModule.provideSplashModelFactory from a
 * SplashModelFactory. It keeps the module and a Provider in final fields. get() goes through
 * provideInstance, which resolves the provider, and then through proxyProvideSplashModelFactory,
 * which calls the module. No value is cached, so repeated get() calls repeat both the provider
 * lookup and the module call.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.splash.SplashModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSplashModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<SplashModelFactory> factoryProvider;

  public AppModule_ProvideSplashModelFactoryFactory(AppModule module,
      Provider<SplashModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<SplashModelFactory> factoryProvider) {
    return proxyProvideSplashModelFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideSplashModelFactoryFactory create(AppModule module,
      Provider<SplashModelFactory> factoryProvider) {
    return new AppModule_ProvideSplashModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideSplashModelFactory(AppModule instance,
      SplashModelFactory factory) {
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
