/*
 * Supplies a QualityDao by handing the QualityRoomDatabase from dbProvider to
 * RoomModule.provideQualityDao$app_release. get() calls provideInstance, which resolves the
 * database and then the proxy, and the proxy invokes the module and throws NullPointerException if
 * it returns null. No DAO is cached, so every get() repeats both calls.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideQualityDao$app_releaseFactory implements Factory<QualityDao> {
    private final RoomModule module;

    /**
     * Asked on every get(), so whether the database is shared depends on this provider's scoping.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideQualityDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public QualityDao get() {
        return provideInstance(module, dbProvider);
    }

    public static QualityDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        // Resolves the database before the module call, so database failures surface first.
        return proxyProvideQualityDao$app_release(module, dbProvider.get());
    }

    public static RoomModule_ProvideQualityDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideQualityDao$app_releaseFactory(module, dbProvider);
    }

    public static QualityDao proxyProvideQualityDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // Rejects a null DAO from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideQualityDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
