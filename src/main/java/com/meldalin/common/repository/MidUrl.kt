/*
 * Groups a build-type label and two slash-separated path strings as shared constants.
 */
package com.meldalin.common.repository

object MidUrl {
    val Build_Type: String = "(P)"
    const val User_Testing = "user/lynx"
    const val Ride_Testing = "ride/lynx"
}
