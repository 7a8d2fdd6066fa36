package com.meldalin.common.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time in milliseconds as date and time of day; empty for none. */
fun Long?.getDateTime(): String = this?.let { SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(Date(it)) }.orEmpty()
