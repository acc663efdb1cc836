/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.provideOkHttpInterceptors$app_release.
 * With no dependencies, get() passes through provideInstance straight to the proxy, which calls
 * the module and rejects null. Nothing is cached, so each get() calls the module method again.
 */
package com.telrotec.qualitycontrol.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpInterceptors$app_releaseFactory
        implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpInterceptors$app_releaseFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideInstance(module);
    }

    public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
        return proxyProvideOkHttpInterceptors$app_release(module);
    }

    /**
     * Equivalent to the constructor, and the module is kept as given.
     */
    public static NetworkModule_ProvideOkHttpInterceptors$app_releaseFactory create(
            NetworkModule module) {
        return new NetworkModule_ProvideOkHttpInterceptors$app_releaseFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideOkHttpInterceptors$app_release(
            NetworkModule instance) {
        // A null from the module throws NullPointerException here rather than reaching consumers
        // of the interceptor.
        return Preconditions.checkNotNull(
                instance.provideOkHttpInterceptors$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
