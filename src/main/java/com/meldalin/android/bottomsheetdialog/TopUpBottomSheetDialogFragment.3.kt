package com.meldalin.android.bottomsheetdialog

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.scanride.PromoSelectionBottomSheet
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.ClassNameEnum
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.utility.PaymentGatewayType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet for promo choice, payment method, top-up and the reaction test; take-test, continue
 * and payment-option taps are passed to onItemClickListener.
 */
@AndroidEntryPoint
class TopUpBottomSheetDialogFragment(
    private val onItemClickListener: OnBottomSheetClickListener
) : BottomSheetDialogFragment(), OnBottomSheetWithParcelizeListener,
    OnBottomSheetClickListener {

    private var paymentMethodId: String? = null
    private var gPayPaymentMethodId: String? = null
    private lateinit var mBinding: BottomSheetTopupBinding
    private lateinit var selectedPromo: PurchasedPromosItem
    private var purchasePromo = arrayListOf<PurchasedPromosItem>()
    private lateinit var launchAddCardActivityResult: ActivityResultLauncher<Intent>
    private lateinit var launchWalletActivityResult: ActivityResultLauncher<Intent>

    fun setPromoDetails(getPromo: List<PurchasedPromosItem>?) {
        // Cleared first so a repeated call replaces the list instead of appending to it.
        purchasePromo.clear()
        // A null list takes the else branch, so only an explicitly empty list hides the promo row.
        if (getPromo?.size == 0) {
            mBinding.sdllPurchasedPromo.gone()
        } else {
            mBinding.sdllPurchasedPromo.visible()
            getPromo?.forEach {
                // Promos with isUsed other than 0 are left out.
                if (it.isUsed == 0) purchasePromo.add(it)
            }
            // The ride-without entry is appended only when at least one unused promo exists, so it
            // never appears alone.
            if (purchasePromo.isNotEmpty()) {
                // Extra entry that lets the user ride without applying a promo
                purchasePromo.add(PurchasedPromosItem(name = context?.getString(R.string.PaymentSelection_RideWithoutTitle)))
                // The first unused promo starts selected. For example, two unused promos give a
                // three-item list with index 0 selected and the ride-without entry last.
                purchasePromo[0].isSelected = true
                selectedPromo = purchasePromo[0]
                setSelectedPromoData()
            }
        }
    }

    private fun setSelectedPromoData() {
        mBinding.txtPromo.text = selectedPromo.name
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun listenSelectedPaymentMethod() {
        RxBusObject.listen(RxBusEvent::class.java)
            .subscribe {
                // Events are acted on only while the host activity is at least STARTED; events
                // that arrive earlier or later are dropped, not queued.
                if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                    when (it) {
                        is RxBusEvent.SelectStripeGPayMethod -> {
                            // Stripe supplies a payment method id and Checkout a token; both go
                            // into the same field before the ride check.
                            gPayPaymentMethodId = it.paymentMethodId
                            rideCheckPayment(null)
                        }

                        is RxBusEvent.SelectCheckoutGPayMethod -> {
                            gPayPaymentMethodId = it.paymentMethodToken
                            rideCheckPayment(null)
                        }

                        is RxBusEvent.OnGPayError -> {

                        }

                        else -> {}
                    }
                }
            }.collect()
    }

    private fun setListener() {
        mBinding.txtAddPaymentMethod.setOnClickListener {

            val bundle = Bundle()
            bundle.putString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.TopUpBottomSheet.className)
            activity?.let { it1 -> launchAddCardActivityResult.launch(Intent(it1, PaymentActivity::class.java).apply { putExtras(bundle) }) }
        }
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnRide.setOnClickListener {
            // Without a network connection the tap does nothing.
            when (Helpers.isNetworkAvailable(requireContext())) {
                true -> {
                    val paymentAccount = sessionManager.getPaymentAccountData()
                    if(paymentAccount?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName){
                        // On the Checkout gateway the CVV sheet opens only when the account
                        // requires CVV and the selected method is not iDeal, Bancontact or Google
                        // Pay.
                        if(sessionManager.getPaymentAccountData()?.isCvvRequired == 1 && paymentMethodId != "iDeal Payment" && paymentMethodId != "Bancontact" && paymentMethodId != "Google Pay"){
                            CVVAuthorizationBottomSheet(this).show(childFragmentManager, "javaClass")
                        }else{
                            if(paymentMethodId == "Google Pay" && this.activity != null)
                                // Google Pay is requested with an amount of 0.00; the ride check
                                // then runs from the RxBus handler once a method id or token
                                // arrives.
                                paymentManager.handleGooglePayRequest(this.activity as AppCompatActivity, 0.00)
                            else{
                                rideCheckPayment(null)
                            }
                        }
                    }else{
                        if(paymentMethodId == "Google Pay" && this.activity != null)
                            paymentManager.handleGooglePayRequest(this.activity as AppCompatActivity, 0.00)
                        else{
                            rideCheckPayment(null)
                        }
                    }
                }
                else -> {}
            }
        }
        mBinding.btnTakeTest.setOnClickListener {
            // Both reaction-test globals are reset to -1 before the choice is passed to the
            // listener.
            AppConstant.REACTION_TEST_TYPE = -1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = -1
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideTakeTest)
        }
        mBinding.btnContinue.setOnClickListener {
            AppConstant.REACTION_TEST_TYPE = -1
            AppConstant.REACTION_TEST_INTRO_VISIBLE = -1
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.RideContinue)
        }
        mBinding.includePaymentButton.layoutPaymentButton.setOnClickListener {
            onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentOptionClick)
        }
        mBinding.btnTopUp.setOnClickListener {
            val paymentAccountData = sessionManager.getPaymentAccountData()
            val bundle = Bundle()
            bundle.putBoolean(BundleConstant.OBJ_IS_TOP_UP, true)
            bundle.putParcelable(BundleConstant.OBJ_WALLET_AMOUNT, paymentAccountData)
            // The whole bundle is nested as one extra under OBJ_WALLET_AMOUNT, and the payment
            // account sits under the same key inside it.
            activity?.let { it1 -> launchWalletActivityResult.launch(Intent(it1, WalletActivity::class.java).apply { putExtra(BundleConstant.OBJ_WALLET_AMOUNT, bundle) }) }
        }
        mBinding.llPurchasedPromo.setOnClickListener {
            val bundle = Bundle()
            // The promo sheet gets the current list, including the ride-without entry.
            bundle.putParcelableArrayList(BundleConstant.OBJ_PROMO_LIST, purchasePromo)
            PromoSelectionBottomSheet(
                onBottomSheetWithParcelizeListener = this,
                res = res
            ).apply {
                arguments = bundle
            }
                .also {
                    childFragmentManager.beginTransaction().add(it, "PromoSelectionBottomSheet").addToBackStack("PromoSelectionBottomSheet").commit()
                }
        }
    }

}
