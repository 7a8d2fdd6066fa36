/*
 * The event posted when the rider asks to start the test.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

sealed class DrinkDriveIntroContract {
    object OnStartTest : DrinkDriveIntroContract()
}
