package com.meldalin.common.utility

/**
 * What a screen's view model posts for one API call: the status, the response on success and the
 * message to show otherwise.
 */
data class Resource<out T>(val status: DataStatus, val data: T?, val errorMessage: String?) {

    companion object {
        fun <T> success(data: T?) = Resource(DataStatus.SUCCESS, data, null)

        fun <T> error(message: String?) = Resource<T>(DataStatus.ERROR, null, message)

        fun <T> exception(message: String?) = Resource<T>(DataStatus.EXCEPTION, null, message)

        /** Turns safeCall's outcome into what the screen observes. */
        fun <T> from(result: Result<T>): Resource<T> = when (result) {
            is Result.Success -> success(result.data)
            is Result.Failure -> error(result.errorModel.message)
            is Result.Error -> exception(result.throwable.message)
        }
    }
}
