/*
 * Creates QcFragmentViewModel objects for Dagger, each holding a QcFragmentRepository. get()
 * delegates to provideInstance, which resolves the repository provider and calls the constructor,
 * so each call yields a new view model. create wraps a provider in this factory, and
 * newQcFragmentViewModel builds a view model from a repository the caller already has.
 */
package com.telrotec.qualitycontrol.ui.home.qc;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the factory class for instantiate the object of a class.
 */
public final class QcFragmentViewModel_Factory implements Factory<QcFragmentViewModel> {
    private final Provider<QcFragmentRepository> mQcFragmentRepositoryProvider;

    public QcFragmentViewModel_Factory(Provider<QcFragmentRepository> mQcFragmentRepositoryProvider) {
        this.mQcFragmentRepositoryProvider = mQcFragmentRepositoryProvider;
    }

    @Override
    public QcFragmentViewModel get() {
        return provideInstance(mQcFragmentRepositoryProvider);
    }

    public static QcFragmentViewModel provideInstance(Provider<QcFragmentRepository> mQcFragmentRepositoryProvider) {
        // Whether each view model gets its own repository depends on whether the provider creates
        // a new one on every get().
        return new QcFragmentViewModel(mQcFragmentRepositoryProvider.get());
    }

    public static QcFragmentViewModel_Factory create(Provider<QcFragmentRepository> mQcFragmentRepositoryProvider) {
        return new QcFragmentViewModel_Factory(mQcFragmentRepositoryProvider);
    }

    public static QcFragmentViewModel newQcFragmentViewModel(QcFragmentRepository mQcFragmentRepository) {
        return new QcFragmentViewModel(mQcFragmentRepository);
    }
}
