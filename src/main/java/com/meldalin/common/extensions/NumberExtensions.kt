package com.meldalin.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** An amount to two decimals, as prices are shown; a missing amount is zero. */
fun Double?.roundDecimal(): BigDecimal = roundDecimal(this ?: 0.0)

fun roundDecimal(value: Double): BigDecimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP)
