/*
 * Supplies an NcCreateEditTableDao by handing the QualityRoomDatabase from dbProvider to
 * RoomModule.provideNcCreateEditTableDao$app_release. get() goes through provideInstance, which
 * resolves the database and then calls the proxy, and the proxy invokes the module and rejects
 * null with a NullPointerException. The factory keeps no instance, so every get() repeats the
 * work.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideNcCreateEditTableDao$app_releaseFactory
        implements Factory<NcCreateEditTableDao> {
    private final RoomModule module;

    /**
     * Resolved on each get(), so whether DAOs share one database depends on this provider's
     * scoping.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideNcCreateEditTableDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public NcCreateEditTableDao get() {
        return provideInstance(module, dbProvider);
    }

    public static NcCreateEditTableDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        // Resolves the database before the module call, so a failure to open it appears before any
        // DAO lookup.
        return proxyProvideNcCreateEditTableDao$app_release(module, dbProvider.get());
    }

    public static RoomModule_ProvideNcCreateEditTableDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideNcCreateEditTableDao$app_releaseFactory(module, dbProvider);
    }

    public static NcCreateEditTableDao proxyProvideNcCreateEditTableDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideNcCreateEditTableDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
