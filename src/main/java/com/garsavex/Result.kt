package com.garsavex

import android.content.Intent
import java.io.Serializable

/** How a verification flow ended, as the host reads it from the activity result. */
sealed interface Result : Serializable {

    data object Canceled : Result

    enum class Error : Result { UNABLE_TO_ACCESS_CAMERA }

    companion object {
        private const val EXTRA = "com.garsavex.RESULT"

        /** The result in the data of the flow's activity result; none means the flow was left. */
        @JvmStatic
        fun fromActivityResult(data: Intent?): Result = data?.getSerializableExtra(EXTRA) as? Result ?: Canceled

        internal fun toIntent(result: Result) = Intent().putExtra(EXTRA, result)
    }
}
