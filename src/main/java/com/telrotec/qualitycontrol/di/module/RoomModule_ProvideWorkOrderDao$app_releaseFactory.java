/*
 * Supplies a WorkOrderDao to Dagger: get forwards to provideInstance, which takes a
 * QualityRoomDatabase from dbProvider and calls the static proxy with the module. The proxy
 * invokes provideWorkOrderDao$app_release and wraps the result in checkNotNull, so a module
 * returning null fails with a NullPointerException rather than injecting null.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomModule_ProvideWorkOrderDao$app_releaseFactory implements Factory<WorkOrderDao> {
  private final RoomModule module;

  private final Provider<QualityRoomDatabase> dbProvider;

  public RoomModule_ProvideWorkOrderDao$app_releaseFactory(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkOrderDao get() {  
    return provideInstance(module, dbProvider);
  }

  public static WorkOrderDao provideInstance(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {
    return proxyProvideWorkOrderDao$app_release(module, dbProvider.get());
  }

  // Static entry point equivalent to the constructor; neither argument is checked for null here,
  // so a null only surfaces once get runs.
  public static RoomModule_ProvideWorkOrderDao$app_releaseFactory create(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    return new RoomModule_ProvideWorkOrderDao$app_releaseFactory(module, dbProvider);
  }

  public static WorkOrderDao proxyProvideWorkOrderDao$app_release(RoomModule instance,
      QualityRoomDatabase db) {
    return Preconditions.checkNotNull(instance.provideWorkOrderDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
