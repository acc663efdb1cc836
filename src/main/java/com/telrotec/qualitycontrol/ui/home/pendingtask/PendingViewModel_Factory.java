/*
 * Supplies PendingViewModel objects for Dagger, each built around a PendingTaskRepository taken
 * from a provider. get() routes through provideInstance, which resolves the provider and calls the
 * constructor. newPendingViewModel does the same from a repository that is already built.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the factory class for instantiate the object of a class.
 */
public final class PendingViewModel_Factory implements Factory<PendingViewModel> {
    private final Provider<PendingTaskRepository> mPendingTaskRepositoryProvider;

    public PendingViewModel_Factory(
            Provider<PendingTaskRepository> newsRepositoryProvider) {
        this.mPendingTaskRepositoryProvider = newsRepositoryProvider;
    }

    @Override
    public PendingViewModel get() {
        return provideInstance(mPendingTaskRepositoryProvider);
    }

    public static PendingViewModel provideInstance(
            Provider<PendingTaskRepository> newsRepositoryProvider) {
        // The repository provider is resolved here, once per view model, and not when the factory
        // is created.
        return new PendingViewModel(newsRepositoryProvider.get());
    }

    public static PendingViewModel_Factory create(
            Provider<PendingTaskRepository> newsRepositoryProvider) {
        return new PendingViewModel_Factory(newsRepositoryProvider);
    }

    public static PendingViewModel newPendingViewModel(PendingTaskRepository newsRepository) {
        return new PendingViewModel(newsRepository);
    }
}
