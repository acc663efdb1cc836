/*
 * Builds SettingRepository for Dagger. get and provideInstance ask the DAO provider at the moment
 * they are called, while newSettingRepository takes a DAO the caller already holds.
 */
package com.telrotec.qualitycontrol.ui.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SettingRepository from the SettingDao provider. Nothing is resolved until get().
 */
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<SettingDao> mSettingDaoProvider;

  public SettingRepository_Factory(Provider<SettingDao> mSettingDaoProvider) {
    this.mSettingDaoProvider = mSettingDaoProvider;
  }

  @Override
  public SettingRepository get() {
    return provideInstance(mSettingDaoProvider);
  }

  public static SettingRepository provideInstance(Provider<SettingDao> mSettingDaoProvider) {
    // Nothing is cached, so two get calls give two repositories, each holding whatever DAO the
    // provider returned.
    return new SettingRepository(mSettingDaoProvider.get());
  }

  public static SettingRepository_Factory create(Provider<SettingDao> mSettingDaoProvider) {
    return new SettingRepository_Factory(mSettingDaoProvider);
  }

  public static SettingRepository newSettingRepository(SettingDao mSettingDao) {
    return new SettingRepository(mSettingDao);
  }
}
