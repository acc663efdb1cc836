/*
 * Turns an UploadImageActivityViewFactory into a ViewModelProvider.Factory through the AppModule
 * method that is itself named UploadImageActivityViewFactory. get() calls provideInstance, which
 * resolves the stored Provider and passes the value to proxyUploadImageActivityViewFactory, the
 * only place the module method is invoked. No state exists beyond the two final fields, and no
 * result is cached between calls.
 */
package com.telrotec.qualitycontrol.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UploadImageActivityViewFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<UploadImageActivityViewFactory> factoryProvider;

  public AppModule_UploadImageActivityViewFactoryFactory(AppModule module,
      Provider<UploadImageActivityViewFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(AppModule module,
      Provider<UploadImageActivityViewFactory> factoryProvider) {
    return proxyUploadImageActivityViewFactory(module, factoryProvider.get());
  }

  public static AppModule_UploadImageActivityViewFactoryFactory create(AppModule module,
      Provider<UploadImageActivityViewFactory> factoryProvider) {
    return new AppModule_UploadImageActivityViewFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory proxyUploadImageActivityViewFactory(AppModule instance,
      UploadImageActivityViewFactory factory) {
    // The module method here shares its name with the parameter's type; a null return from it ends
    // in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.UploadImageActivityViewFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
