package com.meldalin.common.utility

/**
 * How a screen's API call ended: with data, with the server's error, or with no answer.
 */
enum class DataStatus {
    SUCCESS,
    ERROR,
    EXCEPTION
}
