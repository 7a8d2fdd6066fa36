package com.meldalin.common.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits the latest pair once both sources have a value, and again whenever either changes.
 */
fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null
        fun update() {
            val valueA = lastA
            val valueB = lastB
            if (valueA != null && valueB != null) value = Pair(valueA, valueB)
        }
        addSource(a) { lastA = it; update() }
        addSource(b) { lastB = it; update() }
    }
}
