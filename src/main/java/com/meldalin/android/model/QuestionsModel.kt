package com.meldalin.android.model

import androidx.annotation.DrawableRes

/** A shape that the reaction test asks, and the number that the round's key gives it. */
data class QuestionsModel(@DrawableRes val image: Int, val answer: Int)
