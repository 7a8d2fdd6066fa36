// Stand-in for Google Maps (see SupportMapFragment.kt): keeps the camera and the drawn objects, and
// places each object's view on the surface by a flat projection around the camera target.
package com.google.android.gms.maps

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapObject
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.cos
import kotlin.math.pow

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}

class GoogleMap internal constructor(private val surface: FrameLayout) {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnPolygonClickListener {
        fun onPolygonClick(polygon: Polygon)
    }

    fun interface OnCircleClickListener {
        fun onCircleClick(circle: Circle)
    }

    private var cameraTarget = LatLng(0.0, 0.0)
    private var zoom = 15f
    private val placed = mutableListOf<() -> Unit>()
    private var markerClick: OnMarkerClickListener? = null
    private var polygonClick: OnPolygonClickListener? = null
    private var circleClick: OnCircleClickListener? = null

    init {
        // Objects are placed again only when the surface changes size.
        surface.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) surface.post { placed.forEach { it() } }
        }
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClick = listener }
    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) { polygonClick = listener }
    fun setOnCircleClickListener(listener: OnCircleClickListener?) { circleClick = listener }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        zoom = update.zoom
        placed.forEach { it() }
    }

    /**
     * Moves at once; Google Maps animates the camera over time.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker()
        val view = ImageView(surface.context).apply {
            options.icon?.let { setImageBitmap(it.bitmap) }
            contentDescription = options.title
            // The listener's result is ignored, and without a listener a click does nothing; in
            // Google Maps a false result or no listener also moves the camera to the marker and
            // opens its info window.
            setOnClickListener { markerClick?.onMarkerClick(marker) }
        }
        return place(marker, view, options.position, 0.0)
    }

    fun addPolygon(options: PolygonOptions): Polygon {
        val polygon = Polygon()
        val lats = options.points.map { it.latitude }
        val lngs = options.points.map { it.longitude }
        val center = LatLng((lats.min() + lats.max()) / 2, (lngs.min() + lngs.max()) / 2)
        val view = shape(options.fillColor, GradientDrawable.RECTANGLE, options.clickable) { polygonClick?.onPolygonClick(polygon) }
        return place(polygon, view, center, 0.0, (lats.max() - lats.min()) to (lngs.max() - lngs.min()))
    }

    fun addCircle(options: CircleOptions): Circle {
        val circle = Circle()
        val view = shape(options.fillColor, GradientDrawable.OVAL, options.clickable) { circleClick?.onCircleClick(circle) }
        return place(circle, view, options.center, options.radius)
    }

    /** The line is drawn across the view that covers its points. */
    fun addPolyline(options: PolylineOptions): Polyline {
        val line = Polyline(options.points.toList(), options.color)
        val lats = line.points.map { it.latitude }
        val lngs = line.points.map { it.longitude }
        val view = object : View(surface.context) {
            val paint = Paint().apply { color = line.color; style = Paint.Style.STROKE; strokeWidth = 6f }

            override fun onDraw(canvas: Canvas) {
                val path = Path()
                line.points.forEachIndexed { i, point ->
                    val x = ((point.longitude - lngs.min()) / (lngs.max() - lngs.min())).toFloat() * width
                    val y = ((lats.max() - point.latitude) / (lats.max() - lats.min())).toFloat() * height
                    if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
                }
                canvas.drawPath(path, paint)
            }
        }
        val center = LatLng((lats.min() + lats.max()) / 2, (lngs.min() + lngs.max()) / 2)
        return place(line, view, center, 0.0, (lats.max() - lats.min()) to (lngs.max() - lngs.min()))
    }

    private fun shape(color: Int, kind: Int, clickable: Boolean, onClick: () -> Unit) = View(surface.context).apply {
        background = GradientDrawable().apply { shape = kind; setColor(color) }
        if (clickable) setOnClickListener { onClick() }
    }

    /** Pixels a degree of latitude takes at the current zoom. */
    private fun pixelsPerDegree() = 256 * 2.0.pow(zoom.toDouble()) / 360

    private fun <T : MapObject> place(item: T, view: View, at: LatLng, radiusMeters: Double, span: Pair<Double, Double>? = null): T {
        item.view = view
        val layout = {
            val scale = pixelsPerDegree()
            val size = when {
                span != null -> Pair(span.second * scale, span.first * scale)
                // A circle's radius in meters becomes degrees at 111,320 meters a degree. At the
                // default zoom 15, 256 times 2 to the 15th over 360 gives about 23,302 pixels a
                // degree, so a 100 m radius gives about 42 pixels across.
                radiusMeters > 0 -> (radiusMeters / 111_320 * scale * 2).let { it to it }
                else -> Pair(-2.0, -2.0)
            }
            val width = if (size.first < 0) FrameLayout.LayoutParams.WRAP_CONTENT else maxOf(size.first.toInt(), 8)
            val height = if (size.second < 0) FrameLayout.LayoutParams.WRAP_CONTENT else maxOf(size.second.toInt(), 8)
            val x = (at.longitude - cameraTarget.longitude) * scale * cos(Math.toRadians(at.latitude)) + surface.width / 2.0
            val y = (cameraTarget.latitude - at.latitude) * scale + surface.height / 2.0
            view.layoutParams = FrameLayout.LayoutParams(width, height).apply {
                // A marker's size is WRAP_CONTENT, so maxOf gives 0 and its top-left corner sits
                // on its position; Google Maps anchors a marker at the middle of its bottom edge
                // by default, while shapes here are centred.
                leftMargin = (x - maxOf(width, 0) / 2).toInt()
                topMargin = (y - maxOf(height, 0) / 2).toInt()
            }
        }
        layout()
        surface.addView(view)
        placed.add(layout)
        return item
    }
}
