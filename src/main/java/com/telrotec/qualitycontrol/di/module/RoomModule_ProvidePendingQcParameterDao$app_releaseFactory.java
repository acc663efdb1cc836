/*
 * Supplies a PendingQcParameterDao from the QualityRoomDatabase that dbProvider returns, by
 * calling RoomModule.providePendingQcParameterDao$app_release. get() runs provideInstance, which
 * resolves the database and passes it to the proxy, and the proxy calls the module and rejects
 * null with a NullPointerException. The factory holds no result, so each get() repeats the
 * provider and module calls.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidePendingQcParameterDao$app_releaseFactory
        implements Factory<PendingQcParameterDao> {
    private final RoomModule module;

    /**
     * Resolved anew on each get(), so whether one database is shared depends on this provider's
     * scope.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvidePendingQcParameterDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public PendingQcParameterDao get() {
        return provideInstance(module, dbProvider);
    }

    public static PendingQcParameterDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return proxyProvidePendingQcParameterDao$app_release(module, dbProvider.get());
    }

    /**
     * Stores both arguments unchecked, so a null module only fails once get() invokes it.
     */
    public static RoomModule_ProvidePendingQcParameterDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvidePendingQcParameterDao$app_releaseFactory(module, dbProvider);
    }

    public static PendingQcParameterDao proxyProvidePendingQcParameterDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // A null DAO from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.providePendingQcParameterDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
