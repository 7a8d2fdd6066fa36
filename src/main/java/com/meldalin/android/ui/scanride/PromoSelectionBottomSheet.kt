/*
 * Lets the rider pick one promo from the list passed in OBJ_PROMO_LIST. The promos show as
 * single-choice rows, with the current pick checked. A tap marks only the tapped promo as
 * selected, reports it to the listener as PromoSelect, and closes the sheet.
 */
package com.meldalin.android.ui.scanride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.response.PurchasedPromosItem

/** The rider's unused promos for this ride, the chosen one marked; a tap hands it back. */
class PromoSelectionBottomSheet(
    private val onBottomSheetWithParcelizeListener: OnBottomSheetWithParcelizeListener,
    private val res: ResourceManger
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the arguments or that key are missing, the list is empty and the sheet shows no rows.
        val promos = arguments?.getParcelableArrayList<PurchasedPromosItem>(BundleConstant.OBJ_PROMO_LIST).orEmpty()
        return ListView(requireContext()).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, promos.map { it.name })
            // If no promo is flagged selected, the index is -1 and nothing is checked.
            promos.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { setItemChecked(it, true) }
            setOnItemClickListener { _, _, position, _ ->
                promos.forEach { it.isSelected = it === promos[position] }
                onBottomSheetWithParcelizeListener.onBottomSheetDismiss(BottomSheetEnum.PromoSelect, promos[position])
                dismiss()
            }
        }
    }
}
