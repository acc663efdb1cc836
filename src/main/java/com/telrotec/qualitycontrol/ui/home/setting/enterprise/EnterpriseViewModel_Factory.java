/*
 * Builds EnterpriseViewModel objects around an EnterpriseRepository. The constructor or create
 * keeps a Provider for the repository. get hands it to provideInstance, which asks the provider
 * for one repository and passes it to the view model constructor, so each get returns a new view
 * model.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseViewModel_Factory implements Factory<EnterpriseViewModel> {
  private final Provider<EnterpriseRepository> mEnterpriseRepositoryProvider;

  public EnterpriseViewModel_Factory(
      Provider<EnterpriseRepository> mEnterpriseRepositoryProvider) {
    this.mEnterpriseRepositoryProvider = mEnterpriseRepositoryProvider;
  }

  @Override
  public EnterpriseViewModel get() {
    return provideInstance(mEnterpriseRepositoryProvider);
  }

  public static EnterpriseViewModel provideInstance(
      Provider<EnterpriseRepository> mEnterpriseRepositoryProvider) {
    return new EnterpriseViewModel(mEnterpriseRepositoryProvider.get());
  }

  public static EnterpriseViewModel_Factory create(
      Provider<EnterpriseRepository> mEnterpriseRepositoryProvider) {
    return new EnterpriseViewModel_Factory(mEnterpriseRepositoryProvider);
  }

  public static EnterpriseViewModel newEnterpriseViewModel(
      EnterpriseRepository mEnterpriseRepository) {
    // Takes a repository that is already built, skipping the provider.
    return new EnterpriseViewModel(mEnterpriseRepository);
  }
}
