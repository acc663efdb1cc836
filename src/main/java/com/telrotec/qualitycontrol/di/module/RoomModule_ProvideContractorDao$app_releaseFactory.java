/*
 * Supplies a ContractorDao by obtaining the QualityRoomDatabase from dbProvider and passing it to
 * RoomModule.provideContractorDao$app_release. get() delegates to provideInstance, which resolves
 * the database first, and the proxy then invokes the module and throws NullPointerException if it
 * returns null. Each get() repeats both steps because the factory holds no result.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideContractorDao$app_releaseFactory
        implements Factory<ContractorDao> {
    private final RoomModule module;

    /**
     * Called on each get(), so one shared database exists only if this provider is scoped.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideContractorDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ContractorDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ContractorDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        // The database is resolved before the module is called, so database failures surface
        // first.
        return proxyProvideContractorDao$app_release(module, dbProvider.get());
    }

    public static RoomModule_ProvideContractorDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideContractorDao$app_releaseFactory(module, dbProvider);
    }

    public static ContractorDao proxyProvideContractorDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // Rejects a null DAO from the module with the message below.
        return Preconditions.checkNotNull(
                instance.provideContractorDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
