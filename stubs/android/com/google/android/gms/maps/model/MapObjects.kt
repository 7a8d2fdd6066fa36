// Stand-ins for Google Maps' map objects (see SupportMapFragment.kt): what is drawn where.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

/**
 * The latitude and longitude are kept as given in this stub, unlike the Maps SDK's LatLng, which
 * clamps latitude to -90..90 and wraps longitude into -180..180.
 */
class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}

/** A drawn map object: its view on the map surface, and the caller's tag. */
abstract class MapObject internal constructor() {
    /** The view that draws it; tapping it is tapping the object. */
    internal var view: View? = null
    var tag: Any? = null

    fun remove() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}

class MarkerOptions {
    internal var position = LatLng(0.0, 0.0)
    internal var icon: BitmapDescriptor? = null
    internal var title: String? = null

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun title(text: String?) = apply { title = text }
}

class Marker internal constructor() : MapObject()

class PolygonOptions {
    internal val points = mutableListOf<LatLng>()
    internal var fillColor = 0
    internal var clickable = false

    fun addAll(latLngs: Iterable<LatLng>) = apply { points.addAll(latLngs) }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun clickable(isClickable: Boolean) = apply { clickable = isClickable }
}

class Polygon internal constructor() : MapObject()

class CircleOptions {
    internal var center = LatLng(0.0, 0.0)
    internal var radius = 0.0
    internal var fillColor = 0
    internal var clickable = false

    fun center(latLng: LatLng) = apply { center = latLng }
    fun radius(meters: Double) = apply { radius = meters }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun clickable(isClickable: Boolean) = apply { clickable = isClickable }
}

class Circle internal constructor() : MapObject()

class PolylineOptions {
    internal val points = mutableListOf<LatLng>()
    internal var color = 0xFF000000.toInt()

    fun addAll(latLngs: Iterable<LatLng>) = apply { points.addAll(latLngs) }
    fun color(color: Int) = apply { this.color = color }
}

class Polyline internal constructor(val points: List<LatLng>, val color: Int) : MapObject()
