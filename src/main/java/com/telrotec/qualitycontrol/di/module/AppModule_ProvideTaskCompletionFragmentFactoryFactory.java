/*
 * Provides the ViewModelProvider.Factory that AppModule.provideTaskCompletionFragmentFactory
 * creates from a TaskCompletionFragmentFactory. The module and a Provider are fixed at
 * construction. get() delegates to provideInstance, which resolves the provider and calls
 * proxyProvideTaskCompletionFragmentFactory, where the module method actually runs. Nothing is
 * memoised, so every get() repeats the lookup and the call.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTaskCompletionFragmentFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<TaskCompletionFragmentFactory> factoryProvider;

  public AppModule_ProvideTaskCompletionFragmentFactoryFactory(AppModule module,
      Provider<TaskCompletionFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<TaskCompletionFragmentFactory> factoryProvider) {
    // The TaskCompletionFragmentFactory is fetched at this point on each call, not at
    // construction.
    return proxyProvideTaskCompletionFragmentFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideTaskCompletionFragmentFactoryFactory create(AppModule module,
      Provider<TaskCompletionFragmentFactory> factoryProvider) {
    return new AppModule_ProvideTaskCompletionFragmentFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideTaskCompletionFragmentFactory(
      AppModule instance, TaskCompletionFragmentFactory factory) {
    // checkNotNull rejects a null from the module with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTaskCompletionFragmentFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
