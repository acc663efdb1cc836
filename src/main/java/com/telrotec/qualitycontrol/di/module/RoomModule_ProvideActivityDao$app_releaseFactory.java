/*
 * Supplies an ActivityDao: provideInstance takes the QualityRoomDatabase from dbProvider and
 * passes it to RoomModule.provideActivityDao$app_release through the proxy, which rejects a null
 * result. get() is just provideInstance with the stored module and provider, and no DAO is kept
 * between calls.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideActivityDao$app_releaseFactory implements Factory<ActivityDao> {
    private final RoomModule module;

    /**
     * Asked for the database on each get(), so sharing across calls depends on this provider's
     * scope.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideActivityDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ActivityDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ActivityDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        // Resolves the database before calling the module, so a failure in database creation
        // surfaces first.
        return proxyProvideActivityDao$app_release(module, dbProvider.get());
    }

    public static RoomModule_ProvideActivityDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideActivityDao$app_releaseFactory(module, dbProvider);
    }

    public static ActivityDao proxyProvideActivityDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // If the module returns null, this throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideActivityDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
