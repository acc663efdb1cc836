/*
 * Supplies a BusinessDao from the QualityRoomDatabase that dbProvider returns, by calling
 * RoomModule.provideBusinessDao$app_release. get() runs provideInstance, which resolves the
 * database and hands it to the proxy, and the proxy calls the module and throws on a null DAO.
 * Nothing is cached here.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.db.QualityRoomDatabase;
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideBusinessDao$app_releaseFactory
        implements Factory<BusinessDao> {
    private final RoomModule module;

    /**
     * Resolved anew on each get(), and any reuse of the database comes from this provider's
     * scoping.
     */
    private final Provider<QualityRoomDatabase> dbProvider;

    public RoomModule_ProvideBusinessDao$app_releaseFactory(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public BusinessDao get() {
        return provideInstance(module, dbProvider);
    }

    public static BusinessDao provideInstance(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return proxyProvideBusinessDao$app_release(module, dbProvider.get());
    }

    /**
     * Equivalent to the constructor, with no argument checks, so a null module fails only at
     * get().
     */
    public static RoomModule_ProvideBusinessDao$app_releaseFactory create(
            RoomModule module, Provider<QualityRoomDatabase> dbProvider) {
        return new RoomModule_ProvideBusinessDao$app_releaseFactory(module, dbProvider);
    }

    public static BusinessDao proxyProvideBusinessDao$app_release(
            RoomModule instance, QualityRoomDatabase db) {
        // A null DAO becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideBusinessDao$app_release(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
