/*
 * Shows the user's promos in three tabs (purchased, available with offers, and past) and drives
 * the purchase, enter-code and referral flows that start from them. Promos and offers load through
 * the view model only when network, location permission and location services allow it. Otherwise
 * a location prompt is shown, or cached data is used when offline with location on. View-model
 * events open bottom sheets, and those sheets report back through onBottomSheetClick and
 * onBottomSheetDismiss. The isRefreshData flag and the shared promo sheet tie together a purchase,
 * its payment step and the reload on resume.
 */
package com.meldalin.android.ui.main.menu.promos

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.bottomsheetdialog.PromoBottomSheetListener
import com.meldalin.android.bottomsheetdialog.PromoEnterCodeBottomSheet
import com.meldalin.android.bottomsheetdialog.PromoSuccessBottomSheet
import com.meldalin.android.databinding.ActivityPromoBinding
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity
import com.meldalin.android.utility.BottomSheetEnum
import com.meldalin.android.utility.ItemClickEnum
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.NextAction
import com.meldalin.common.repository.response.OffersItem
import com.meldalin.common.repository.response.PromoOffersData
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements both bottom-sheet listener interfaces, so the promo, enter-code and payment sheets
 * created with this activity call back into onBottomSheetClick and onBottomSheetDismiss.
 */
@AndroidEntryPoint(BaseActivity::class)
class PromoActivity : Hilt_PromoActivity<ActivityPromoBinding, PromoViewModel>(), OnBottomSheetClickListener,
    OnBottomSheetWithParcelizeListener {

    /**
     * The enter-code sheet now on screen, kept so later events can dismiss it, re-enable its
     * button or show an error in it. It stays null until the first OnEnterPromoCodeEvent.
     */
    private var dialogPromo: PromoEnterCodeBottomSheet? = null
    /**
     * True from callPurchase until the promo sheet reports OnDismiss. While it is true, onResume
     * skips callPromo, so coming back to the activity with the purchase sheet open does not reload
     * the list under it.
     */
    private var isRefreshData = false

    override fun getLayoutId(): Int = R.layout.activity_promo

    /**
     * A single sheet instance is reused for every promo and offer. Its arguments are replaced
     * before each show, and the 3D Secure callbacks reach it through this reference.
     */
    private val promoBottomSheetDialog: PromoBottomSheetListener by lazy { PromoBottomSheetListener(this) }

    /**
     * Tabs are added before the selection listener is attached. TabLayout selects the first tab as
     * it is added, so the listener does not run then, and getTabView styles tab 0 as selected by
     * hand.
     */
    override fun init() {
        binding.includeAppbar.setRightButtonDrawableAndTextColor(
            res.getThemeDrawable(R.drawable.button_bg),
            res.getThemeColor(R.color.buttonTitleColor)
        )
        binding.includeNoRecord.imgNoRecord.setImageDrawable(res.getThemeDrawable(R.raw.promo_no_record))
        binding.ivInviteIcon.setImageDrawable(res.getThemeDrawable(R.drawable.ic_promo_invite))
        binding.btnInviteFriend.setCardBackgroundColor((res.getThemeColor(R.color.firstColor)))
        binding.txtInviteYourFriend.setTextColor((res.getThemeColor(R.color.buttonTitleColor)))
        binding.includeEnableLocation.imgSuccess.setImageDrawable(res.getThemeDrawable(R.raw.enable_location_icon))
        binding.includeEnableLocation.btnEnableLocation.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.includeEnableLocation.btnEnableLocation.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.imgBack.drawable?.colorFilter = PorterDuffColorFilter(
            res.getThemeColor(R.color.buttonTitleColor),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.rcvPromoList.layoutManager = LinearLayoutManager(this)
        binding.rcvFreePromoList.layoutManager = LinearLayoutManager(this)
        setDynamicTab()
        setOnTabChange()
        // Every connectivity change re-runs callPromo, which checks the network itself.
        connectionNotifier { _, isOnline, _ ->
            callPromo()
        }
        // Google Pay payment methods are set up only when the payment manager reports Google Pay
        // as initialised.
        if (paymentManager.isGooglePayInit()) {
            paymentManager.googlePayPaymentMethodInit(this)
        }
    }

    /**
     * Chooses between cached data, the location prompt and a fresh fetch. Offline with location
     * on, the last loaded lists are shown. Offline or without location, the enable-location view
     * is shown and the invite button is hidden. Online with location, both promos and offers are
     * requested.
     */
    private fun callPromo() {

        if (isNetworkAvailable().not() && PermissionUtils.isAccessFineLocationGranted(this)
            && PermissionUtils.isLocationEnabled(this)) {
            setDetails()
            binding.setIsLocationDisable(false)
        } else if (isNetworkAvailable().not()) {
            binding.setIsLocationDisable(true)
            binding.btnInviteFriend.gone()
        } else if (PermissionUtils.isAccessFineLocationGranted(this)
            && PermissionUtils.isLocationEnabled(this)
        ) {
            // The result comes back as OnGetPromoAndOfferSuccess or OnGetPromoError in
            // observeEvents.
            viewModel.getPromosAndOffers(CommonRequest())
            binding.setIsLocationDisable(false)
        } else {
            binding.setIsLocationDisable(true)
            binding.btnInviteFriend.gone()
        }
    }

    /**
     * Routes every PromoViewContract event to a sheet, a screen change or a list refresh. It also
     * wires the enable-location button.
     */
    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is PromoViewContract.OnEnterPromoCode -> {
                    // A promo found by code opens the shared sheet in not-purchased mode. If the
                    // response has no promo, nothing happens and the code sheet stays open.
                    it.response.data?.promo?.let { item ->
                        dialogPromo?.dismiss()
                        callPurchase(item, false)
                    }
                }
                is PromoViewContract.OnBackEvent -> {
                    finish()
                }
                is PromoViewContract.OnFreeEnterPromoCode -> {
                    dialogPromo?.dismiss()
                    showSuccessAndFail(it.data)
                }
                is PromoViewContract.OnInviteYourFriend -> {
                    // The refer screen opens only when a referral code exists. The referral object
                    // is wrapped in a Bundle that is itself put into the intent under the same
                    // key.
                    if (viewModel.getPromoListData.referralPromo?.referral?.referralCode != null) {
                        val bundle = Bundle()
                        bundle.putParcelable(BundleConstant.OBJ_PROMO_REFER_CODE, viewModel.getPromoListData.referralPromo)
                        val intent = Intent(this, ReferAndEarnActivity::class.java)
                        intent.putExtra(BundleConstant.OBJ_PROMO_REFER_CODE, bundle)
                        startActivity(intent)
                    }
                }
                is PromoViewContract.OnListItemClick -> {
                    if (it.type == ItemClickEnum.RidePass) {
                        startActivity(Intent(this, RidePassDetailsActivity::class.java))
                    } else {
                        // A safe cast, so data that is not a PurchasedPromosItem becomes null and
                        // getCurrentTabPosition ignores it.
                        getCurrentTabPosition((it.data as? PurchasedPromosItem))
                    }
                }
                is PromoViewContract.OnOfferListItemClick -> {
                    val bundle = Bundle()
                    bundle.putBoolean("is_purchased", true)
                    // Offers always open with is_purchased true, under a different key from the
                    // promo data used in callPurchase.
                    bundle.putParcelable("OBJ_PROMO_OFFER_DATA", (it.data as OffersItem))
                    promoBottomSheetDialog.arguments = bundle
                    promoBottomSheetDialog.show(supportFragmentManager, "PromoBottomSheet")
                }
                is PromoViewContract.OnEnterPromoCodeEvent -> {
                    // Each event creates a new sheet, and dialogPromo is pointed at the latest
                    // one.
                    val enterCodeSheet =
                        PromoEnterCodeBottomSheet(this, viewModel.remoteRepository)
                    enterCodeSheet.show(
                        supportFragmentManager,
                        "PromoEnterCodeBottomSheet"
                    )
                    this.dialogPromo = enterCodeSheet
                }
                is PromoViewContract.OnEnterPromoCodeError -> {
                    // Re-enables the button that the Apply path disabled. The error is shown
                    // inside the code sheet and in a separate failure sheet.
                    dialogPromo?.enableButton()
                    dialogPromo?.setErrorMessage(it.errorMessage)
                    val bottomSheetMessage = BottomSheetMessage()
                    bottomSheetMessage.title = getString(R.string.Failed_Title)
                    bottomSheetMessage.message = it.errorMessage
                    bottomSheetMessage.error = true
                    showSuccessAndFail(bottomSheetMessage)
                }
                is PromoViewContract.OnEnterPromoCodeFailure -> {
                    dialogPromo?.enableButton()
                    // Falls back to the shared generic message when the throwable or its message
                    // is null.
                    dialogPromo?.setErrorMessage(it.throwable?.message ?: BundleAppConstant.something_Went_Wrong)

                    val bottomSheetMessage = BottomSheetMessage()
                    bottomSheetMessage.title = getString(R.string.Failed_Title)
                    bottomSheetMessage.message = it.throwable?.message ?: BundleAppConstant.something_Went_Wrong
                    bottomSheetMessage.error = true
                    showSuccessAndFail(bottomSheetMessage)
                }
                is PromoViewContract.OnGetPromoError -> {
                    showNoRecord(true)
                }
                is PromoViewContract.OnGetPromoAndOfferSuccess -> {

                    // Missing bodies become empty objects, so the rest of the screen reads the
                    // lists without checking the response.
                    viewModel.getPromoListData =
                        it.data.promosResponse?.body()?.data ?: GetPromoListData()
                    viewModel.getOfferPromoListData =
                        it.data.offersResponse?.body()?.data ?: PromoOffersData()

                    // Selecting tab 0 runs the tab listener, through onTabSelected or
                    // onTabReselected. That runs callFilterArray on the new data and renders the
                    // purchased tab.
                    binding.tabLayout.getTabAt(0)?.select()

                    setDetails()

                    // The offers adapter is set only when offers exist. Tab 1 alone makes that
                    // list visible.
                    if (viewModel.getOfferPromoListData.offers != null) {
                        binding.rcvFreePromoList.adapter =
                            viewModel.setPromoOfferAdapter(viewModel.getOfferPromoListData.offers as ArrayList<OffersItem>)
                        if (binding.tabLayout.getTabAt(0) != null) {
                            binding.tabLayout.getTabAt(0)?.select()
                        } else {
                            binding.rcvFreePromoList.gone()
                        }
                    }

                    // The invite button is visible only for a non-empty referral code. A null
                    // referral, a null code or an empty code all hide it.
                    if (viewModel.getPromoListData.referralPromo != null && viewModel.getPromoListData.referralPromo?.referral != null) {
                        if (viewModel.getPromoListData.referralPromo?.referral?.referralCode?.isNotEmpty() == true) {
                            binding.btnInviteFriend.visible()
                        } else {
                            binding.btnInviteFriend.gone()
                        }
                    } else {
                        binding.btnInviteFriend.gone()
                    }

                }
            }
        }
        binding.includeEnableLocation.btnEnableLocation.setOnClickListener {
            checkPermissionAndLocationNavigate()
        }
    }

    /**
     * Renders the purchased list, or the no-record view when there are no purchased promos.
     */
    private fun setDetails() {
        if (viewModel.getPromoListData.purchasedPromos.isNullOrEmpty()) {
            showNoRecord(true)
        } else {
            showAvailablePromo(true)
        }
    }

    /**
     * Selecting and reselecting a tab both re-render its content. Unselecting only resets the
     * tab's background and text colour.
     */
    private fun setOnTabChange() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setOnTabSelection(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val view = tab.customView
                    val cardView =
                        view?.findViewById<View>(R.id.crdTab) as LinearLayout
                    cardView.background =
                        ContextCompat.getDrawable(
                            getActivity(),
                            R.drawable.ic_normal_promo_tab_
                        )
                    val txtTabName =
                        view?.findViewById<View>(R.id.txtTabName) as TextView
                    txtTabName.setTextColor(
                        ContextCompat.getColor(
                            getActivity(),
                            R.color.colorDistance
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                setOnTabSelection(tab)
            }

        })
    }

    /**
     * Highlights the tab, refreshes the derived lists, then fills the shared rcvPromoList for its
     * position. Example: on tab 1 with no available promos but two offers, the available adapter
     * is set (null if that list is null) and the offers list is shown below it.
     */
    private fun setOnTabSelection(tab: TabLayout.Tab?) {
        tab?.let {
            val view = tab.customView
            val cardView =
                view?.findViewById<View>(R.id.crdTab) as LinearLayout
            cardView.background =
                res.getThemeDrawableByShapeId(
                    R.drawable.ic_normal_promo_selected_tab_,
                    R.id.colorFilter
                )
            val txtTabName =
                view?.findViewById<View>(R.id.txtTabName) as TextView
            txtTabName.setTextColor(res.getThemeColor(R.color.firstColor))
            // Runs before the branches, so the available tab never repeats a purchased promo and
            // the past list matches the latest data.
            callFilterArray()
            when (tab.position) {
                0 -> {
                    binding.rcvFreePromoList.gone()
                    if (viewModel.getPromoListData.purchasedPromos == null || viewModel.getPromoListData.purchasedPromos.isNullOrEmpty()) {
                        showNoRecord(true)
                    } else {
                        showAvailablePromo(true)
                    }
                }
                1 -> {
                    binding.rcvFreePromoList.visible()
                    // The available tab shows content when either available promos or offers are
                    // non-empty. Only when both are empty does it show the no-record view.
                    if (viewModel.getPromoListData.availablePromos.isNullOrEmpty().not() || viewModel.getOfferPromoListData.offers.isNullOrEmpty()
                            .not()
                    ) {
                        showAvailablePromo(false)
                    } else {
                        showNoRecord(true)
                    }
                }
                2 -> {
                    binding.rcvFreePromoList.gone()
                    if (viewModel.getPastPromo.size == 0) {
                        showNoRecord(true)
                    } else {
                        showPastPromo()
                    }
                }
            }
        }
    }

    /**
     * Switches between the list views and the no-record view. true hides both list containers.
     */
    private fun showNoRecord(isShowNoRecord: Boolean) {
        if (isShowNoRecord) {
            binding.rcvPromoList.gone()
            binding.scrollPromoList.gone()
            binding.includeNoRecord.noRecord.visible()
        } else {
            binding.rcvPromoList.visible()
            binding.scrollPromoList.visible()
            binding.includeNoRecord.noRecord.gone()
        }
    }

    /**
     * true binds purchased promos, false binds available promos, and the same flag goes to the
     * adapter. A null source list leaves the adapter null, yet the list views are still made
     * visible.
     */
    private fun showAvailablePromo(isPurchase: Boolean) {
        if (isPurchase) {
            binding.rcvPromoList.adapter =
                viewModel.getPromoListData.purchasedPromos?.let {
                    viewModel.getAvailablePromoAdapter(
                        it as ArrayList<PurchasedPromosItem>,
                        true
                    )
                }
        } else {
            binding.rcvPromoList.adapter =
                viewModel.getPromoListData.availablePromos?.let {
                    viewModel.getAvailablePromoAdapter(
                        it as ArrayList<PurchasedPromosItem>,
                        false
                    )
                }
        }
        showNoRecord(false)
    }

    /**
     * Drops from availablePromos every entry whose uuid matches a purchased promo. Example:
     * available A, B, C with purchased B gives A, C. Running it again changes nothing.
     */
    private fun callFilterArray() {
        viewModel.getPromoListData.purchasedPromos?.forEach { item ->
            viewModel.getPromoListData.availablePromos =
                viewModel.getPromoListData.availablePromos?.filter { it.uuid != item.uuid }
        }

        // Clearing before adding rebuilds the past list from pastPromos, so repeated tab switches
        // do not duplicate entries.
        viewModel.getPastPromo.clear()
        viewModel.getPromoListData.pastPromos?.let {
            viewModel.getPastPromo.addAll(it)
        }
    }

    private fun showPastPromo() {
        binding.rcvPromoList.adapter = viewModel.getPastPromoAdapter(viewModel.getPastPromo)
        showNoRecord(false)
    }

    /**
     * Adds one tab per tabArray entry. An entry with a null tabName gets a tab without a custom
     * view.
     */
    private fun setDynamicTab() {
        for (i in 0..viewModel.tabArray.lastIndex) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setCustomView(viewModel.tabArray[i].tabName?.let {
                        getTabView(i,
                            it
                        )
                    })
            )
        }
    }

    /**
     * Inflates the custom tab view. The views it holds are the ones the selection listener looks
     * up by id later.
     */
    private fun getTabView(position: Int, string: String): View? {
        //Inflate tab layout
        val v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null)
        //Declare and initialize tab items which are inside the tab layout
        val tabText = v.findViewById<TextView>(R.id.txtTabName)
        val cardView =
            v.findViewById<LinearLayout>(R.id.crdTab)
        // Tab 0 is drawn as selected here because it is selected while the listener is not yet
        // attached.
        if (position == 0) {
            cardView.background =
                res.getThemeDrawableByShapeId(
                    R.drawable.ic_normal_promo_selected_tab_,
                    R.id.colorFilter
                )
            tabText.setTextColor(res.getThemeColor(R.color.firstColor))
        }
        tabText.text = string
        return v
    }

    /**
     * OpenPaymentDialog opens payment options, and Apply asks the shared promo sheet to show its
     * payment methods. Other values are ignored.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.OpenPaymentDialog -> {
                val dialog = PaymentOptionBottomSheet(this)
                dialog.show(this.supportFragmentManager, dialog.tag)
            }
            BottomSheetEnum.Apply -> promoBottomSheetDialog.showPaymentMethod()
            else -> {}
        }
    }

    /**
     * Registered as a property so the launcher exists before the activity starts, as
     * registerForActivityResult requires. RESULT_OK counts as success. Any other code is a failure
     * carrying the CHECKOUT_RESULT_DATA text, or the cancelled-payment text when the page was left
     * without one.
     */
    private val checkoutPaymentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val message = result.data?.getStringExtra("CHECKOUT_RESULT_DATA")
            if (result.resultCode == RESULT_OK) {
                on3DSecureSuccess()
            } else {
                on3DSecureFailure(message ?: getString(R.string.Payment_Cancelled))
            }
        }

    /**
     * Tab 0 opens the item as purchased and tab 1 as not purchased. Clicks on the past tab open
     * nothing.
     */
    private fun getCurrentTabPosition(purchasedPromosItem: PurchasedPromosItem?) {
        purchasedPromosItem?.let {
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    callPurchase(purchasedPromosItem, true)
                }
                1 -> {
                    callPurchase(purchasedPromosItem, false)
                }
            }
        }
    }

    /**
     * Marks a purchase flow as active before showing the shared sheet, so onResume stops reloading
     * until OnDismiss.
     */
    private fun callPurchase(promoDataModel: PurchasedPromosItem, isPurchase: Boolean) {
        isRefreshData = true
        val bundle = Bundle()
        bundle.putBoolean("is_purchased", isPurchase)
        bundle.putParcelable("OBJ_PROMO_DATA", promoDataModel)
        promoBottomSheetDialog.arguments = bundle
        promoBottomSheetDialog.show(supportFragmentManager, "PromoBottomSheet")
    }

    /**
     * Receives results from the sheets. Purchase shows the outcome and reloads. OnFail only shows
     * it. Apply looks up the code. PaymentConfirmation hands off the next payment step. OnDismiss
     * ends the purchase flow.
     */
    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        when (itemClick) {
            BottomSheetEnum.Purchase -> {
                showSuccessAndFail(data)
                callPromo()
            }
            BottomSheetEnum.OnFail -> {
                showSuccessAndFail(data)
            }
            BottomSheetEnum.Apply -> {
                // The code sheet's button stays disabled until a success dismisses the sheet or an
                // error event re-enables it.
                viewModel.getPromoByCode((data as GetPromoByCodeReqModel))
                dialogPromo?.disableButton()
            }
            BottomSheetEnum.PaymentConfirmation -> {
                // The payment manager gets the checkout launcher and both 3D Secure callbacks, so
                // every outcome ends in on3DSecureSuccess or on3DSecureFailure.
                val action = data as NextAction
                paymentManager.handleNextAction(
                    this,
                    action,
                    CheckoutPaymentActivity::class.java,
                    checkoutPaymentResult,
                    action.bankName,
                    ::on3DSecureSuccess,
                    ::on3DSecureFailure,
                    { on3DSecureSuccess() }
                )
            }
            BottomSheetEnum.OnDismiss -> {
               // Clearing the flag lets the next onResume reload promos.
               isRefreshData=false
            }
            else -> {}
        }
    }

    /**
     * Forwards the result only while the promo sheet is visible. Otherwise the result is dropped.
     */
    internal fun on3DSecureSuccess() {
        if (promoBottomSheetDialog.isVisible) {
            promoBottomSheetDialog.on3DSecureSuccess()
        }
    }

    internal fun on3DSecureFailure(message: String) {
        if (promoBottomSheetDialog.isVisible) {
            promoBottomSheetDialog.on3DSecureFailure(message)
        }
    }

    /**
     * Shows any success or failure Parcelable, such as a BottomSheetMessage, in a new sheet.
     */
    private fun showSuccessAndFail(data: Parcelable) {
        val dialog = PromoSuccessBottomSheet(this, data)
        dialog.show(this.supportFragmentManager, "PromoSuccessBottomSheet")
    }

    /**
     * Builds arguments for the generic dialog with the indicator off. A failure gets the failed
     * title and the type Cancel.
     */
    private fun showSuccessAndFailDialog(isSuccess: Boolean, message: String) {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.show_Indicator, false)
        if (isSuccess) {
            bundle.putString(BundleConstant.title, getString(R.string.Success_Title))
        } else {
            bundle.putString(BundleConstant.title, getString(R.string.Failed_Title))
            bundle.putString(BundleConstant.type, "Cancel")
        }
        bundle.putString(BundleConstant.message, message)
        val dialog = SuccessBottomSheetDialog(this)
        dialog.arguments = bundle
        dialog.show(this.supportFragmentManager, dialog.tag)
    }

    /**
     * Reloads on every resume unless a purchase flow is active, so the list reflects changes made
     * on other screens.
     */
    override fun onResume() {
        super.onResume()
        if (!isRefreshData){
            callPromo()
        }

    }
}
