/*
 * Hands out a TaskCreateGDao for Dagger injection: get delegates to provideInstance, which pulls a
 * QualityRoomDatabase from dbProvider and passes it with the RoomModule into the static proxy. The
 * proxy calls the module's provideTaskCreateGDao$app_release and refuses a null result, so
 * consumers never receive null from this factory.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomModule_ProvideTaskCreateGDao$app_releaseFactory implements Factory<TaskCreateGDao> {
  private final RoomModule module;

  private final Provider<QualityRoomDatabase> dbProvider;

  public RoomModule_ProvideTaskCreateGDao$app_releaseFactory(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TaskCreateGDao get() {  
    return provideInstance(module, dbProvider);
  }

  public static TaskCreateGDao provideInstance(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {
    return proxyProvideTaskCreateGDao$app_release(module, dbProvider.get());
  }

  public static RoomModule_ProvideTaskCreateGDao$app_releaseFactory create(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    return new RoomModule_ProvideTaskCreateGDao$app_releaseFactory(module, dbProvider);
  }

  // Callers that already hold a database can call this directly and skip the provider; a null from
  // the module makes checkNotNull throw a NullPointerException carrying the message below.
  public static TaskCreateGDao proxyProvideTaskCreateGDao$app_release(RoomModule instance,
      QualityRoomDatabase db) {
    return Preconditions.checkNotNull(instance.provideTaskCreateGDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
