/*
 * Supplies the ViewModelProvider.Factory that AppModule.provideSettingFragmentFactory builds from
 * a SettingFragmentModelFactory. get() calls provideInstance, which calls factoryProvider.get()
 * and hands the result to proxyProvideSettingFragmentFactory, which then calls the module method.
 * The provider is consulted only at get() time, not when this object is constructed, so whatever
 * the Provider yields at that moment is what gets wrapped.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.setting.SettingFragmentModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingFragmentFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<SettingFragmentModelFactory> factoryProvider;

  public AppModule_ProvideSettingFragmentFactoryFactory(AppModule module,
      Provider<SettingFragmentModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<SettingFragmentModelFactory> factoryProvider) {
    // Resolving the provider here, rather than in the constructor, means building this class does
    // not yet require a SettingFragmentModelFactory.
    return proxyProvideSettingFragmentFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideSettingFragmentFactoryFactory create(AppModule module,
      Provider<SettingFragmentModelFactory> factoryProvider) {
    return new AppModule_ProvideSettingFragmentFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideSettingFragmentFactory(AppModule instance,
      SettingFragmentModelFactory factory) {
    // A null result raises a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideSettingFragmentFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
