/*
 * Supplies a ParameterDao: get() calls provideInstance, which takes the QualityRoomDatabase from
 * dbProvider and passes it through the proxy to RoomModule.provideParameterDao$app_release. The
 * proxy throws NullPointerException if the module returns null, and no DAO is cached between
 * calls.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideParameterDao$app_releaseFactory implements Factory<ParameterDao> {
    private final RoomModule module;

    /**
     * Asked again on every get(), so a shared database comes only from this provider's scope.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideParameterDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ParameterDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ParameterDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return proxyProvideParameterDao$app_release(module, dbProvider.get());
    }

    /**
     * Equivalent to the constructor, and neither argument is checked here.
     */
    public static RoomModule_ProvideParameterDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideParameterDao$app_releaseFactory(module, dbProvider);
    }

    public static ParameterDao proxyProvideParameterDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // Turns a null DAO from the module into a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideParameterDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
