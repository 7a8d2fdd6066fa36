package com.meldalin.common.extensions

/** The flag of a two-letter region code, such as "NL", made of regional indicator symbols. */
fun String.toFlagEmoji(): String {
    if (length != 2 || !all { it.isLetter() }) return this
    return uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
