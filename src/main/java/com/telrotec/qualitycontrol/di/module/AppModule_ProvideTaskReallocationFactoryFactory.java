/*
 * Wraps AppModule.provideTaskReallocationFactory so that callers can obtain its
 * ViewModelProvider.Factory through the Factory interface. The module and a
 * TaskReallocationFragmentFactory Provider are held in final fields. get() calls provideInstance,
 * which resolves the provider and hands the value to proxyProvideTaskReallocationFactory, where
 * the module method is called. No result is kept, so each get() repeats the whole chain.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory for task reallocation by passing a
 * TaskReallocationFragmentFactory to provideTaskReallocationFactory.
 */
public final class AppModule_ProvideTaskReallocationFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<TaskReallocationFragmentFactory> factoryProvider;

  public AppModule_ProvideTaskReallocationFactoryFactory(AppModule module,
      Provider<TaskReallocationFragmentFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<TaskReallocationFragmentFactory> factoryProvider) {
    // The provider is read at this point on each get(), so no TaskReallocationFragmentFactory is
    // needed when this class is constructed.
    return proxyProvideTaskReallocationFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideTaskReallocationFactoryFactory create(AppModule module,
      Provider<TaskReallocationFragmentFactory> factoryProvider) {
    return new AppModule_ProvideTaskReallocationFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvideTaskReallocationFactory(AppModule instance,
      TaskReallocationFragmentFactory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaskReallocationFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
