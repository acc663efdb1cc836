/*
 * Produces the ViewModelProvider.Factory returned by AppModule.provideSettingFactory for a
 * SettingModelFactory. Resolution happens on every get(): provideInstance pulls a
 * SettingModelFactory from the stored Provider, and proxyProvideSettingFactory passes it to the
 * module, with no result kept in a field. create and the constructor only store the two references
 * and call nothing.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.setting.SettingModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<SettingModelFactory> factoryProvider;

  public AppModule_ProvideSettingFactoryFactory(AppModule module,
      Provider<SettingModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<SettingModelFactory> factoryProvider) {
    return proxyProvideSettingFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideSettingFactoryFactory create(AppModule module,
      Provider<SettingModelFactory> factoryProvider) {
    return new AppModule_ProvideSettingFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideSettingFactory(AppModule instance,
      SettingModelFactory factory) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSettingFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
