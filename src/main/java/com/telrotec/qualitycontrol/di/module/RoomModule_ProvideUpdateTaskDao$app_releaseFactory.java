/*
 * Builds UpdateTaskDao instances on demand for Dagger. The RoomModule and a Provider of
 * QualityRoomDatabase are stored once at construction; each get then resolves the database through
 * that provider and asks the module's provideUpdateTaskDao$app_release for the DAO, with a null
 * check that turns a null result into an exception.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomModule_ProvideUpdateTaskDao$app_releaseFactory implements Factory<UpdateTaskDao> {
  private final RoomModule module;

  private final Provider<QualityRoomDatabase> dbProvider;

  public RoomModule_ProvideUpdateTaskDao$app_releaseFactory(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UpdateTaskDao get() {  
    return provideInstance(module, dbProvider);
  }

  public static UpdateTaskDao provideInstance(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {
    // The provider is queried on every call, so whatever database it returns at that moment is
    // what the module receives.
    return proxyProvideUpdateTaskDao$app_release(module, dbProvider.get());
  }

  public static RoomModule_ProvideUpdateTaskDao$app_releaseFactory create(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    return new RoomModule_ProvideUpdateTaskDao$app_releaseFactory(module, dbProvider);
  }

  public static UpdateTaskDao proxyProvideUpdateTaskDao$app_release(RoomModule instance,
      QualityRoomDatabase db) {
    return Preconditions.checkNotNull(instance.provideUpdateTaskDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
