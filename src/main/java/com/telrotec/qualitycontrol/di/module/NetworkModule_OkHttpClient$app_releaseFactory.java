/*
 * Supplies the OkHttpClient built by NetworkModule.okHttpClient$app_release, feeding it an
 * HttpLoggingInterceptor taken from a provider. get() delegates to provideInstance, which resolves
 * the interceptor first and then calls the proxy, and the proxy calls the module and rejects a
 * null result. The factory caches nothing, so each get() builds through the module again.
 */
package com.telrotec.qualitycontrol.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * This provider is asked on every get(), so whether the interceptor is shared depends on the
     * provider's own scoping.
     */
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public NetworkModule_OkHttpClient$app_releaseFactory(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, httpLoggingInterceptorProvider);
    }

    /**
     * This static form lets callers build a client from a module and provider without holding a
     * factory instance.
     */
    public static OkHttpClient provideInstance(
            NetworkModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return proxyOkHttpClient$app_release(module, httpLoggingInterceptorProvider.get());
    }

    /**
     * Stores its arguments without checks, so a null module only fails once get() reaches the
     * module call.
     */
    public static NetworkModule_OkHttpClient$app_releaseFactory create(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new NetworkModule_OkHttpClient$app_releaseFactory(
                module, httpLoggingInterceptorProvider);
    }

    public static OkHttpClient proxyOkHttpClient$app_release(
            NetworkModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
        // If the module returns null, this throws NullPointerException with the message below,
        // instead of passing null on to consumers.
        return Preconditions.checkNotNull(
                instance.okHttpClient$app_release(httpLoggingInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
