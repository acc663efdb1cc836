/*
 * Supplies the Retrofit instance from NetworkModule.provideRetrofitClient$app_release, passing in
 * an OkHttpClient taken from a provider. The input type matches what the OkHttpClient factory
 * produces, and that factory's own input is the interceptor, so the chain runs from interceptor to
 * client to Retrofit. Nothing is cached here, so each get() builds again.
 */
package com.telrotec.qualitycontrol.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClient$app_releaseFactory
        implements Factory<Retrofit> {
    private final NetworkModule module;

    /**
     * Resolved on every get(), so a fresh or shared client depends on this provider's scoping.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRetrofitClient$app_releaseFactory(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, okHttpClientProvider);
    }

    public static Retrofit provideInstance(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        // The client is obtained before the module is called, so a failure while building the
        // client surfaces before any Retrofit work.
        return proxyProvideRetrofitClient$app_release(module, okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRetrofitClient$app_releaseFactory create(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitClient$app_releaseFactory(
                module, okHttpClientProvider);
    }

    public static Retrofit proxyProvideRetrofitClient$app_release(
            NetworkModule instance, OkHttpClient okHttpClient) {
        // A null Retrofit from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideRetrofitClient$app_release(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
