/*
 * Supplies one instance of each manager for the application's lifetime. The managers that need a
 * context get the application context. SessionManager feeds the Firebase, resource, payment and
 * background-call managers. BackgroundCallManager and the location manager in turn feed
 * RideManager, and RemoteRepository comes from RepositoryModule.
 */
package com.meldalin.common.di

import android.content.Context
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ManagerModule {

    @Provides
    @Singleton
    fun provideSessionManager(@ApplicationContext context: Context) = SessionManager(context)

    @Provides
    @Singleton
    fun provideMeldalinLocationManager(@ApplicationContext context: Context) = MeldalinLocationManager(context)

    @Provides
    @Singleton
    fun provideFirebaseManager(sessionManager: SessionManager) = FirebaseManager(sessionManager)

    /**
     * Dagger binds by return type, so consumers ask for BackgroundCallManager whatever this method
     * is called.
     */
    @Provides
    @Singleton
    fun provideUploadS3Manager(
        @ApplicationContext context: Context,
        remoteRepository: RemoteRepository,
        sessionManager: SessionManager,
        firebaseManager: FirebaseManager
    ) = BackgroundCallManager(context, remoteRepository, sessionManager, firebaseManager)

    /**
     * ResourceManger is what the custom field views inject to read theme colours.
     */
    @Provides
    @Singleton
    fun provideResourceManger(@ApplicationContext context: Context, sessionManager: SessionManager) =
        ResourceManger(context, sessionManager)

    /**
     * Dagger binds this by its return type, PaymentManager, so every payment screen shares one
     * key, card list and Google Pay flag.
     */
    @Provides
    @Singleton
    fun provideStripeManager(
        @ApplicationContext context: Context,
        sessionManager: SessionManager,
        remoteRepository: RemoteRepository
    ) = PaymentManager(context, sessionManager, remoteRepository)

    /**
     * RideManager receives the same singletons every other consumer gets, so a ride's location
     * calls share their state.
     */
    @Provides
    @Singleton
    fun provideRideManager(
        backgroundCallManager: BackgroundCallManager,
        meldalinLocationManager: MeldalinLocationManager
    ) = RideManager(backgroundCallManager, meldalinLocationManager)
}
