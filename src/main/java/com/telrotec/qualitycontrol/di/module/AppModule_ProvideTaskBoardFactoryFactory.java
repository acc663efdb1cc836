/*
 * Resolves the task board's ViewModelProvider.Factory on demand. get() passes the stored module
 * and Provider to provideInstance, which obtains a TaskBoardFragmentFactory and forwards it to
 * proxyProvideTaskBoardFactory. create mirrors the constructor for callers that use a static entry
 * point. Each get() runs the full chain again, since no result is held.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory for the task board from a TaskBoardFragmentFactory via
 * provideTaskBoardFactory.
 */
public final class AppModule_ProvideTaskBoardFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<TaskBoardFragmentFactory> factoryProvider;

  public AppModule_ProvideTaskBoardFactoryFactory(AppModule module,
      Provider<TaskBoardFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<TaskBoardFragmentFactory> factoryProvider) {
    // The provider is read only here, on each call, so each get() passes to the module whatever
    // TaskBoardFragmentFactory the provider returns at that moment.
    return proxyProvideTaskBoardFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideTaskBoardFactoryFactory create(AppModule module,
      Provider<TaskBoardFragmentFactory> factoryProvider) {
    return new AppModule_ProvideTaskBoardFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideTaskBoardFactory(AppModule instance,
      TaskBoardFragmentFactory factory) {
    // A null from provideTaskBoardFactory ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaskBoardFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
