/*
 * Publishes whether the network is available, checked through Helpers whenever the default network
 * appears or is lost and once on each activation; the callback is registered only while there are
 * active observers.
 */
package com.meldalin.common.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.meldalin.android.utility.Helpers

/**
 * True while the device has a network with internet capability.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = checkConnection()
        override fun onLost(network: Network) = checkConnection()
    }

    override fun onActive() {
        super.onActive()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        checkConnection()
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * postValue, because the connectivity callbacks arrive off the main thread.
     */
    private fun checkConnection() = postValue(Helpers.isNetworkAvailable(context))
}
