// Stand-in for Google Maps (not served here; the real map needs Play services and map tiles):
// a plain surface that holds the markers, polygons and circles the app adds and hands clicks on
// them back to the app.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {

    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF)) }

    fun getMapAsync(callback: OnMapReadyCallback) {
        view?.post { callback.onMapReady(map) } ?: callback.onMapReady(map)
    }
}
