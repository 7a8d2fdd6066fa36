package com.meldalin.android

/**
 * App-wide texts shown when no message comes from the server.
 */
object BundleAppConstant {
    var something_Went_Wrong = "Something went wrong, please try again."
}
