package com.meldalin.android.utility

import com.meldalin.android.R

/**
 * The kind of list item a click came from; the side menu lists them in this order, the ride pass
 * at position 8.
 */
enum class ItemClickEnum(val title: Int) {
    RideHistory(R.string.Menu_RideHistory),
    Payment(R.string.Menu_Payment),
    Wallet(R.string.Menu_Wallet),
    Promos(R.string.Menu_Promos),
    ReferAndEarn(R.string.Menu_ReferAndEarn),
    Transactions(R.string.Menu_Transactions),
    Fleet(R.string.Menu_Fleet),
    KeepVehicle(R.string.Menu_KeepVehicle),
    RidePass(R.string.Menu_RidePass),
    DrinkDrive(R.string.Menu_DrinkDrive),
    ReportIssue(R.string.Menu_ReportIssue),
    Help(R.string.Menu_Help)
}
