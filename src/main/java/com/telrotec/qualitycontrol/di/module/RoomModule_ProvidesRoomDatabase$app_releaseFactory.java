/*
 * Creates a QualityRoomDatabase, the type the DAO factories in this package read from their
 * dbProvider. get resolves an Application from appProvider and passes it, with the RoomModule, to
 * providesRoomDatabase$app_release through the static proxy, which rejects a null database by
 * throwing a NullPointerException.
 */
package com.telrotec.qualitycontrol.di.module;

import android.app.Application;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomModule_ProvidesRoomDatabase$app_releaseFactory implements Factory<QualityRoomDatabase> {
  private final RoomModule module;

  private final Provider<Application> appProvider;

  public RoomModule_ProvidesRoomDatabase$app_releaseFactory(RoomModule module,
      Provider<Application> appProvider) {  
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public QualityRoomDatabase get() {  
    // Each call asks the module again; whether the same database comes back depends on
    // providesRoomDatabase$app_release, not on this factory.
    return provideInstance(module, appProvider);
  }

  public static QualityRoomDatabase provideInstance(RoomModule module,
      Provider<Application> appProvider) {
    return proxyProvidesRoomDatabase$app_release(module, appProvider.get());
  }

  public static RoomModule_ProvidesRoomDatabase$app_releaseFactory create(RoomModule module,
      Provider<Application> appProvider) {  
    return new RoomModule_ProvidesRoomDatabase$app_releaseFactory(module, appProvider);
  }

  public static QualityRoomDatabase proxyProvidesRoomDatabase$app_release(RoomModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.providesRoomDatabase$app_release(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
