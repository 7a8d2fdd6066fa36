// Stand-in for Google Maps' map object (see SupportMapFragment.kt).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

class GoogleMap {
    val markers = mutableListOf<Marker>()
    val polygons = mutableListOf<Polygon>()
    val circles = mutableListOf<Circle>()
}
