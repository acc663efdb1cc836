/*
 * Produces QcFragmentFactory objects for Dagger, each wrapping one QcFragmentViewModel. get() goes
 * through provideInstance, which resolves the view-model provider and passes the result to the
 * constructor. create builds this factory around a provider, and newQcFragmentFactory skips
 * providers when a view model is already at hand.
 */
package com.telrotec.qualitycontrol.ui.home.qc;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This is the factory class for instantiate the object of a class.
 */
public final class QcFragmentFactory_Factory implements Factory<QcFragmentFactory> {
    private final Provider<QcFragmentViewModel> mQcFragmentViewModelProvider;

    public QcFragmentFactory_Factory(Provider<QcFragmentViewModel> mQcFragmentViewModelProvider) {
        this.mQcFragmentViewModelProvider = mQcFragmentViewModelProvider;
    }

    @Override
    public QcFragmentFactory get() {
        return provideInstance(mQcFragmentViewModelProvider);
    }

    public static QcFragmentFactory provideInstance(Provider<QcFragmentViewModel> mQcFragmentViewModelProvider) {
        // The view model is fetched on every call, and a new QcFragmentFactory is constructed each
        // time get() runs.
        return new QcFragmentFactory(mQcFragmentViewModelProvider.get());
    }

    public static QcFragmentFactory_Factory create(Provider<QcFragmentViewModel> mQcFragmentViewModelProvider) {
        return new QcFragmentFactory_Factory(mQcFragmentViewModelProvider);
    }

    public static QcFragmentFactory newQcFragmentFactory(QcFragmentViewModel mQcFragmentViewModel) {
        return new QcFragmentFactory(mQcFragmentViewModel);
    }
}
