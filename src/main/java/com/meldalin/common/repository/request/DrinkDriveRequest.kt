/*
 * Body for drinkNDrive: a ride's question count, correct answers and reaction time, each zero by
 * default.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class DrinkDriveRequest(
    @Json(name = "ride_uuid") var rideUuid: String? = null,
    @Json(name = "total_questions") var totalQuestions: Int = 0,
    @Json(name = "correct_answers") var correctAnswers: Int = 0,
    @Json(name = "reaction_time") var reactionTime: Long = 0
)
