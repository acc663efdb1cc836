/*
 * Builds MyWorkerFactory instances as a Dagger Factory from a provider of a map that links worker
 * classes to providers of ChildWorkerFactory. get() passes the stored provider to provideInstance,
 * which resolves the map and hands it to the constructor.
 */
package com.telrotec.qualitycontrol.di.workman;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyWorkerFactory_Factory implements Factory<MyWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public MyWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public MyWorkerFactory get() {
    return provideInstance(workerFactoriesProvider);
  }

  public static MyWorkerFactory provideInstance(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    // The map is fetched on every call, so each MyWorkerFactory gets whatever map the provider
    // returns at that moment.
    return new MyWorkerFactory(workerFactoriesProvider.get());
  }

  public static MyWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new MyWorkerFactory_Factory(workerFactoriesProvider);
  }

  /**
   * Takes an already-resolved map, so no provider is consulted.
   */
  public static MyWorkerFactory newMyWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new MyWorkerFactory(workerFactories);
  }
}
