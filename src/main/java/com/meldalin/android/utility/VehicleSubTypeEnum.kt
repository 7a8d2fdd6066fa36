package com.meldalin.android.utility

/** The kinds of vehicle, as the API names them. */
enum class VehicleSubTypeEnum(val vehicleType: String) {
    SCOOTER("scooter"),
    BIKE("bike"),
    E_BIKE("e-bike"),
    LOCK("lock"),
    IOT("iot"),
    CAR("car")
}
