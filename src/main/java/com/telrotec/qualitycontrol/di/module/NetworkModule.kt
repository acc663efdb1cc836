/*
 * Builds the HTTP stack as a chain of singletons. The logging interceptor feeds the OkHttpClient,
 * which feeds the Retrofit instance. Dagger resolves each provider's parameter from the one before
 * it, and reuses one instance of each for the life of the component.
 */
package com.telrotec.qualitycontrol.di.module

import com.telrotec.qualitycontrol.network.LiveDataCallAdapterFactory

import com.telrotec.qualitycontrol.util.AppConstants
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideOkHttpInterceptors(): HttpLoggingInterceptor {
        // Level NONE makes this interceptor log nothing. Raising the level here turns on request
        // and response logging for every call made through the client.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    internal fun okHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(AppConstants.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(AppConstants.WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofitClient(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl("http://203.0.113.10")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }


}
