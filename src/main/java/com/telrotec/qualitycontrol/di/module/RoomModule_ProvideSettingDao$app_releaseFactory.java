/*
 * Supplies a SettingDao to Dagger by asking RoomModule's provideSettingDao$app_release for one,
 * fed with a QualityRoomDatabase pulled from dbProvider. A caller builds the factory through
 * create or the constructor, then each get call runs provideInstance, which fetches the database
 * and hands it to the static proxy, where a null DAO is rejected.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.setting.SettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomModule_ProvideSettingDao$app_releaseFactory implements Factory<SettingDao> {
  private final RoomModule module;

  private final Provider<QualityRoomDatabase> dbProvider;

  public RoomModule_ProvideSettingDao$app_releaseFactory(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingDao get() {  
    // Nothing is cached here, so every get repeats both the provider lookup and the module call.
    return provideInstance(module, dbProvider);
  }

  public static SettingDao provideInstance(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {
    return proxyProvideSettingDao$app_release(module, dbProvider.get());
  }

  public static RoomModule_ProvideSettingDao$app_releaseFactory create(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    return new RoomModule_ProvideSettingDao$app_releaseFactory(module, dbProvider);
  }

  public static SettingDao proxyProvideSettingDao$app_release(RoomModule instance,
      QualityRoomDatabase db) {
    return Preconditions.checkNotNull(instance.provideSettingDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
