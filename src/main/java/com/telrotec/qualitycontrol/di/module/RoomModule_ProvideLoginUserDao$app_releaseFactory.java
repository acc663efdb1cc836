/*
 * Supplies a LoginUserDao: provideInstance obtains the QualityRoomDatabase from dbProvider and
 * passes it through the proxy to RoomModule.provideLoginUserDao$app_release, and the proxy throws
 * NullPointerException on a null result. get() uses the stored module and provider, and nothing is
 * cached.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.login.LoginUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideLoginUserDao$app_releaseFactory implements Factory<LoginUserDao> {
    private final RoomModule module;

    /**
     * Each get() asks this provider again, so sharing the database depends on its scope.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideLoginUserDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public LoginUserDao get() {
        return provideInstance(module, dbProvider);
    }

    public static LoginUserDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return proxyProvideLoginUserDao$app_release(module, dbProvider.get());
    }

    /**
     * Stores its arguments unchecked, so a null module fails only when get() calls it.
     */
    public static RoomModule_ProvideLoginUserDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideLoginUserDao$app_releaseFactory(module, dbProvider);
    }

    public static LoginUserDao proxyProvideLoginUserDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // A null DAO from the module throws NullPointerException here.
        return Preconditions.checkNotNull(
                instance.provideLoginUserDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
