/*
 * Provides the single RemoteRepository, built from the Api of ApiModule, the application context
 * and the location-manager singleton of ManagerModule.
 */
package com.meldalin.common.di

import android.content.Context
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.repository.Api
import com.meldalin.common.repository.RemoteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    /**
     * As a singleton, every manager that takes RemoteRepository shares this one instance.
     */
    @Provides
    @Singleton
    fun provideRemoteRepository(
        api: Api,
        @ApplicationContext context: Context,
        meldalinLocationManager: MeldalinLocationManager
    ): RemoteRepository = RemoteRepository(api, context, meldalinLocationManager)
}
