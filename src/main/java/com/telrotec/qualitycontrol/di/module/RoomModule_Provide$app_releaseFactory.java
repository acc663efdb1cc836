/*
 * Supplies a MilestoneDao by handing the QualityRoomDatabase from dbProvider to
 * RoomModule.provide$app_release. get() calls provideInstance, which resolves the database and
 * then calls the proxy. The proxy invokes the module and throws NullPointerException on a null
 * result, and nothing is cached, so every get() repeats both steps.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_Provide$app_releaseFactory implements Factory<MilestoneDao> {
    private final RoomModule module;

    /**
     * Queried on every get(), so whether all DAOs share one database depends on this provider's
     * scoping.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_Provide$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public MilestoneDao get() {
        return provideInstance(module, dbProvider);
    }

    public static MilestoneDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return proxyProvide$app_release(module, dbProvider.get());
    }

    public static RoomModule_Provide$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_Provide$app_releaseFactory(module, dbProvider);
    }

    public static MilestoneDao proxyProvide$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // Turns a null DAO from the module into an immediate NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                instance.provide$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
