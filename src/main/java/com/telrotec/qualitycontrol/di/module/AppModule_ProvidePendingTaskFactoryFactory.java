/*
 * Builds the ViewModelProvider.Factory that AppModule.providePendingTaskFactory derives from a
 * PendingTaskFactory. get() forwards to the static provideInstance, which resolves the
 * PendingTaskFactory Provider and passes the result to proxyProvidePendingTaskFactory, the only
 * code here that calls the module method. Nothing is stored between calls, so each get() resolves
 * the provider and calls the module method afresh.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePendingTaskFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<PendingTaskFactory> factoryProvider;

  public AppModule_ProvidePendingTaskFactoryFactory(AppModule module,
      Provider<PendingTaskFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<PendingTaskFactory> factoryProvider) {
    return proxyProvidePendingTaskFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvidePendingTaskFactoryFactory create(AppModule module,
      Provider<PendingTaskFactory> factoryProvider) {
    return new AppModule_ProvidePendingTaskFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyProvidePendingTaskFactory(AppModule instance,
      PendingTaskFactory factory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null factory.
    return Preconditions.checkNotNull(instance.providePendingTaskFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
