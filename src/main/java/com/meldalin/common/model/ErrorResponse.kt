package com.meldalin.common.model

/**
 * Data class representing error response
 */
data class ErrorResponse(

        /**
         * status
         * @see Boolean
         */
        val status: Boolean,

        /**
         * message
         * @see String
         */
        val message: String = "",
        /**
         * code
         * @see Int
         */
        val code: Int
)
