package com.meldalin.common.utility

import com.meldalin.common.model.ErrorResponse

/**
 * The outcome of an API call as safeCall hands it on: the body, the server's error body, or an
 * error with no body to show.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val errorModel: ErrorResponse) : Result<Nothing>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
