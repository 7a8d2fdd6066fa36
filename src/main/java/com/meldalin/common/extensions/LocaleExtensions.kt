package com.meldalin.common.extensions

import java.util.Locale

/** Whether the app shows in Arabic, which lays screens out right to left. */
fun isArabic(): Boolean = Locale.getDefault().language == "ar"
