/*
 * Maps vehicle and geofence data from the repository responses to map visuals. Vehicle sub-type
 * strings are compared with VehicleSubTypeEnum values to pick either a battery-graded marker
 * bitmap or a fixed image-view icon. Geofence type strings are compared with GeoFenceTypeEnum
 * values to pick a color string. Resources are looked up through the given Context or the view
 * itself, and unmatched types fall to a default resource rather than failing.
 */
package com.meldalin.android.extenstion

import android.content.Context
import android.graphics.Bitmap

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.meldalin.android.R
import com.meldalin.android.utility.GeoFenceTypeEnum
import com.meldalin.android.utility.VehicleSubTypeEnum
import com.meldalin.common.repository.response.GeofencesItem
import com.meldalin.common.repository.response.SystemConfigData
import com.meldalin.common.repository.response.VehiclesItem

// Picks the map marker by vehicle type, reservation state and battery level
fun VehiclesItem.getVehicleDrawable(context: Context): Bitmap? {
    // A null or unlisted sub-type reaches the else branch and gets the bike-zero marker.
    // getDrawable can return null, and then the whole function returns null; otherwise the chosen
    // drawable is rasterised by toBitmap.
    return when (this.vehicleType?.subType) {
        VehicleSubTypeEnum.SCOOTER.vehicleType -> {
            // A reservation is recognised only by a non-null, non-empty riderUuid, and a reserved
            // vehicle shows the reserve icon whatever its battery.
            if (this.reservations?.riderUuid?.isNotEmpty() == true)
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_scooter)
            else {
                // A null battery stays null, and `in` on a range is false for null, so a vehicle
                // with no battery value falls through to the else branch.
                val battery: Int? = this.battery?.toInt()
                // The buckets are inclusive and ten wide. A battery of 45 matches 41..50 and gives
                // ic_scooter_five, and 100 gives ic_scooter_ten. A value of -5 or 101 matches
                // nothing and gets ic_scooter_0.
                when {
                    battery in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_one)
                    battery in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_two)
                    battery in 21..30 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_scooter_three
                    )
                    battery in 31..40 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_scooter_four
                    )
                    battery in 41..50 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_scooter_five
                    )
                    battery in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_six)
                    battery in 61..70 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_seven)
                    battery in 71..80 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_eight)
                    battery in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_nine)
                    battery in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_ten)
                    else -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_0)
                }
            }
        }
        // These four sub-types share one marker set.
        VehicleSubTypeEnum.LOCK.vehicleType, VehicleSubTypeEnum.E_BIKE.vehicleType, VehicleSubTypeEnum.BIKE.vehicleType, VehicleSubTypeEnum.IOT.vehicleType  -> {
            if (this.reservations?.riderUuid?.isNotEmpty() == true)
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_bike)
            else {
                val battery: Int? = this.battery?.toInt()
                // Same buckets as the scooter branch: 7 gives ic_bike_one, while a null or
                // out-of-range battery gives ic_bike_zero.
                when {
                    battery in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_one)
                    battery in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_two)
                    battery in 21..30 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_three)
                    battery in 31..40 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_four)
                    battery in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_five)
                    battery in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_six)
                    battery in 61..70 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_seven)
                    battery in 71..80 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_eight)
                    battery in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_nine)
                    battery in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_ten)
                    else -> ContextCompat.getDrawable(context, R.drawable.ic_bike_zero)
                }
            }
        }
        // Car markers follow the same ten-wide buckets, so a battery of 88 gives ic_car_nine.
        VehicleSubTypeEnum.CAR.vehicleType -> {
            if (this.reservations?.riderUuid?.isNotEmpty() == true)
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_bike)
            else {
                val battery: Int? = this.battery?.toInt()
                when {
                    battery in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_car_one)
                    battery in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_car_two)
                    battery in 21..30 -> ContextCompat.getDrawable(context, R.drawable.ic_car_three)
                    battery in 31..40 -> ContextCompat.getDrawable(context, R.drawable.ic_car_four)
                    battery in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_car_five)
                    battery in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_car_six)
                    battery in 61..70 -> ContextCompat.getDrawable(context, R.drawable.ic_car_seven)
                    battery in 71..80 -> ContextCompat.getDrawable(context, R.drawable.ic_car_eight)
                    battery in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_car_nine)
                    battery in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_car_ten)
                    else -> ContextCompat.getDrawable(context, R.drawable.ic_car_zero)
                }
            }
        }
        else -> {
            ContextCompat.getDrawable(context, R.drawable.ic_bike_zero)
        }
    }?.toBitmap()
}

/**
 * Sets a fixed icon from the sub-type string alone, ignoring battery and reservation. Any string
 * not matched, including an empty one, gets the scooter icon.
 */
fun AppCompatImageView.setVehicleIcon(vehicleType: String) {
    when (vehicleType) {
        VehicleSubTypeEnum.SCOOTER.vehicleType -> {
            this.setImageResource(R.drawable.ic_scooter)
        }
        VehicleSubTypeEnum.LOCK.vehicleType, VehicleSubTypeEnum.E_BIKE.vehicleType, VehicleSubTypeEnum.BIKE.vehicleType, VehicleSubTypeEnum.IOT.vehicleType  -> {
            this.setImageResource(R.drawable.ic_bike)
        }
        VehicleSubTypeEnum.CAR.vehicleType -> {
            this.setImageResource(R.drawable.ic_car)
        }
        else -> {
            this.setImageResource(R.drawable.ic_scooter)
        }
    }
}

// Uses the configured zone color, falling back to a local color as RGB hex
fun GeofencesItem.getGeoFencesColor(context: Context, systemConfigData: SystemConfigData?): String {
    // Configured colors are returned unchanged, and only the local fallbacks are formatted here.
    // The mask with 0xffffff drops the alpha byte, and toHexString adds no '#' and no leading
    // zeros, so 0xFF00A050 becomes "a050". An unknown type skips the configuration and uses the
    // green fallback.
    return when (this.type) {
        GeoFenceTypeEnum.SERVICE_AREA.status -> {
            systemConfigData?.configuration?.geofenceColors?.serviceAreaColor
                ?: Integer.toHexString(ContextCompat.getColor(context, R.color.colorGreenText) and 0xffffff)
        }
        GeoFenceTypeEnum.SLOW_SPEED.status -> {
            systemConfigData?.configuration?.geofenceColors?.speedzoneAreaColor
                ?: Integer.toHexString(ContextCompat.getColor(context, R.color.colorWarning) and 0xffffff)
        }
        GeoFenceTypeEnum.PARKING.status -> {
            systemConfigData?.configuration?.geofenceColors?.parkingAreaColor
                ?: Integer.toHexString(ContextCompat.getColor(context, R.color.colorPopupView) and 0xffffff)
        }
        GeoFenceTypeEnum.RESTRICTED.status -> {
            systemConfigData?.configuration?.geofenceColors?.restrictedAreaColor
                ?: Integer.toHexString(ContextCompat.getColor(context, R.color.colorError) and 0xffffff)
        }
        else -> Integer.toHexString(ContextCompat.getColor(context, R.color.colorGreenText) and 0xffffff)
    }
}
