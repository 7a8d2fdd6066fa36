/*
 * On Done, reads the two date and time picker pairs, turns each into epoch milliseconds, and
 * passes both to the listener before closing.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/** Picks the pickup and return times; Done hands Apply with both (a LongArray) to the listener. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectDatesBottomSheet(
    private val listener: OnBottomSheetClickListener? = null
) : Hilt_SelectDatesBottomSheet() {

    @Inject
    lateinit var res: ResourceManger

    /**
     * The layout must hold dpPickup, tpPickup, dpReturn, tpReturn and btnDone, which onViewCreated
     * looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_select_dates, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnDone).setOnClickListener {
            val pickup = time(view.findViewById(R.id.dpPickup), view.findViewById(R.id.tpPickup))
            val back = time(view.findViewById(R.id.dpReturn), view.findViewById(R.id.tpReturn))
            // Array order is pickup then return, which NewReservationActivity destructures; with
            // no listener the picks are dropped, but the sheet still closes.
            listener?.onBottomSheetClick(BottomSheetEnum.Apply, longArrayOf(pickup, back))
            dismiss()
        }
    }

    /**
     * Uses the default time zone and zeroes seconds and milliseconds, so a 14:30 pick is exactly
     * 14:30:00.000 local time; DatePicker months are 0-based, as Calendar's are.
     */
    private fun time(date: DatePicker, time: TimePicker): Long = Calendar.getInstance().apply {
        set(date.year, date.month, date.dayOfMonth, time.hour, time.minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
