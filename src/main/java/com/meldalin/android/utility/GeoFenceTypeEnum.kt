package com.meldalin.android.utility

/** The kinds of area on the map, as the API names them. */
enum class GeoFenceTypeEnum(val status: String) {
    SERVICE_AREA("service_area"),
    SLOW_SPEED("slow_speed"),
    PARKING("parking"),
    RESTRICTED("restricted")
}
