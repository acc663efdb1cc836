/*
 * Produces a UsersPayrollDao whenever Dagger asks for one. create or the constructor captures the
 * RoomModule and a database provider; get runs provideInstance, which resolves the
 * QualityRoomDatabase and hands it to the static proxy. The proxy calls
 * provideUsersPayrollDao$app_release on the module and passes the DAO through checkNotNull, which
 * throws instead of returning null.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomModule_ProvideUsersPayrollDao$app_releaseFactory implements Factory<UsersPayrollDao> {
  private final RoomModule module;

  // Kept as a Provider rather than a database, so the database is looked up at each get call, not
  // when the factory is built.
  private final Provider<QualityRoomDatabase> dbProvider;

  public RoomModule_ProvideUsersPayrollDao$app_releaseFactory(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UsersPayrollDao get() {  
    return provideInstance(module, dbProvider);
  }

  public static UsersPayrollDao provideInstance(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {
    return proxyProvideUsersPayrollDao$app_release(module, dbProvider.get());
  }

  public static RoomModule_ProvideUsersPayrollDao$app_releaseFactory create(RoomModule module,
      Provider<QualityRoomDatabase> dbProvider) {  
    return new RoomModule_ProvideUsersPayrollDao$app_releaseFactory(module, dbProvider);
  }

  public static UsersPayrollDao proxyProvideUsersPayrollDao$app_release(RoomModule instance,
      QualityRoomDatabase db) {
    return Preconditions.checkNotNull(instance.provideUsersPayrollDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
