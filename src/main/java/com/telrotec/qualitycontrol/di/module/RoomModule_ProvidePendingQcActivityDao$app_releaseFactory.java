/*
 * Supplies a PendingQcActivityDao by obtaining the QualityRoomDatabase from dbProvider and passing
 * it to RoomModule.providePendingQcActivityDao$app_release. get() delegates to provideInstance,
 * which resolves the database before calling the proxy, and the proxy invokes the module and
 * throws NullPointerException on a null result. Nothing is cached, so each get() goes back to the
 * provider and the module.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidePendingQcActivityDao$app_releaseFactory
        implements Factory<PendingQcActivityDao> {
    private final RoomModule module;

    /**
     * Queried on every get(), so sharing one database across DAOs depends on this provider's
     * scoping.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvidePendingQcActivityDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public PendingQcActivityDao get() {
        return provideInstance(module, dbProvider);
    }

    public static PendingQcActivityDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        // The database is resolved first, so a failure to build it surfaces before the module is
        // reached.
        return proxyProvidePendingQcActivityDao$app_release(module, dbProvider.get());
    }

    public static RoomModule_ProvidePendingQcActivityDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvidePendingQcActivityDao$app_releaseFactory(module, dbProvider);
    }

    public static PendingQcActivityDao proxyProvidePendingQcActivityDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // If the module returns null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.providePendingQcActivityDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
