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

/** The server's message on a response, its error's message, or why there is none. */
val Result<*>.message: String?
    get() = when (this) {
        is Result.Success -> (data as? com.meldalin.common.model.BaseResponseData<*>)?.message
        is Result.Failure -> errorModel.message
        is Result.Error -> throwable.message
    }
