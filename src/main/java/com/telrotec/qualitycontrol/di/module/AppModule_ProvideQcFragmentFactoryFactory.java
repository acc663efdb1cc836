/*
 * Turns a QcFragmentFactory into a ViewModelProvider.Factory through
 * AppModule.provideQcFragmentFactory. The instance holds the module and a Provider, and get()
 * hands both to provideInstance, which calls factoryProvider.get() and then
 * proxyProvideQcFragmentFactory. The static methods allow the same work without an instance, given
 * a module and either a provider or an already resolved QcFragmentFactory.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.qc.QcFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQcFragmentFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<QcFragmentFactory> factoryProvider;

  public AppModule_ProvideQcFragmentFactoryFactory(AppModule module,
      Provider<QcFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<QcFragmentFactory> factoryProvider) {
    return proxyProvideQcFragmentFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideQcFragmentFactoryFactory create(AppModule module,
      Provider<QcFragmentFactory> factoryProvider) {
    return new AppModule_ProvideQcFragmentFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideQcFragmentFactory(AppModule instance,
      QcFragmentFactory factory) {
    // A null from provideQcFragmentFactory fails here with a NullPointerException carrying this
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideQcFragmentFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
