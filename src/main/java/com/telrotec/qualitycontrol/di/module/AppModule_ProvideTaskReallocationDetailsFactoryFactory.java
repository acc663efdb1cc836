/*
 * Obtains the reallocation-details ViewModelProvider.Factory from
 * AppModule.provideTaskReallocationDetailsFactory. The instance stores the module and a Provider
 * of TaskReallocationDetailsFactory. get() calls provideInstance, which takes a value from the
 * provider and passes it to proxyProvideTaskReallocationDetailsFactory, the static method that
 * invokes the module. Because nothing is cached, each get() repeats both steps.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory for reallocation details. This differs from
 * AppModule_ProvideTaskReallocationFactoryFactory, which takes a TaskReallocationFragmentFactory instead.
 */
public final class AppModule_ProvideTaskReallocationDetailsFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<TaskReallocationDetailsFactory> factoryProvider;

  public AppModule_ProvideTaskReallocationDetailsFactoryFactory(AppModule module,
      Provider<TaskReallocationDetailsFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<TaskReallocationDetailsFactory> factoryProvider) {
    // The provider is resolved here on each call, not at construction, so this class can be built
    // before a TaskReallocationDetailsFactory is available.
    return proxyProvideTaskReallocationDetailsFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideTaskReallocationDetailsFactoryFactory create(AppModule module,
      Provider<TaskReallocationDetailsFactory> factoryProvider) {
    return new AppModule_ProvideTaskReallocationDetailsFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideTaskReallocationDetailsFactory(
      AppModule instance, TaskReallocationDetailsFactory factory) {
    // A null from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaskReallocationDetailsFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
