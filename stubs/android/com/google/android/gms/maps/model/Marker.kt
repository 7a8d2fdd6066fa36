// Stand-ins for Google Maps' map objects (see SupportMapFragment.kt).
package com.google.android.gms.maps.model

class Marker

class Polygon

class Circle
