/*
 * Builds the app's single HTTP stack: Moshi for JSON, an OkHttpClient that adds the bearer token,
 * logs and encrypts or decrypts bodies, and a Retrofit on top that returns RxJava 3 types.
 */
package com.meldalin.common.di

import android.content.Context
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.DecryptionInterceptor
import com.meldalin.common.repository.EncryptionInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honouring constructor
     * defaults and nullability.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * BODY level logs the headers and full bodies of every request and response.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Requests are encrypted after the auth header is added and logged in clear text; responses
     * are decrypted before Retrofit reads them.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context,
        sessionManager: SessionManager
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = sessionManager.getToken()
            // The token is read for each request, so a token saved after login applies to the next
            // call without rebuilding the client.
            val request = chain.request().newBuilder()
            // With a null or empty token the request goes out with no Authorization header at all.
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            // This is the first interceptor, so the header is already on the request when the
            // logging and encryption interceptors see it.
            chain.proceed(request.build())
        }
        .addInterceptor(DecryptionInterceptor())
        .addInterceptor(loggingInterceptor)
        .addInterceptor(EncryptionInterceptor())
        .build()

    /** The server address is the base_url setting. */
    @Provides
    @Singleton
    fun provideRetrofit(moshi: Moshi, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(MeldalinApp.instance.getString(R.string.base_url))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
}
