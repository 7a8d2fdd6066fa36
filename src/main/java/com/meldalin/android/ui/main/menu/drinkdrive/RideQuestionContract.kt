/*
 * The one event RideQuestionViewModel posts, when a round ends.
 */
package com.meldalin.android.ui.main.menu.drinkdrive

sealed class RideQuestionContract {
    object OnRoundEnd : RideQuestionContract()
}
