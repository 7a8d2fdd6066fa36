package com.meldalin.android.bottomsheetdialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.repository.response.RideCheckPaymentResponse
import com.meldalin.common.repository.response.RideRequestResponseModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class TopUpBottomSheetDialogFragment(private val onItemClickListener: OnBottomSheetClickListener) :
    BottomSheetDialogFragment(), OnBottomSheetWithParcelizeListener, OnBottomSheetClickListener {

    private var mBinding: BottomSheetTopupBinding? = null
    /**
     * Throws if read before onCreateView has assigned mBinding.
     */
    private val binding get() = mBinding!!

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var rideManager: RideManager

    private val compositeDisposable = CompositeDisposable()
    private var purchasePromo: ArrayList<PurchasedPromosItem> = arrayListOf()
    /**
     * Starts as an empty item rather than null, so it is never null.
     */
    private var selectedPromo: PurchasedPromosItem = PurchasedPromosItem()
    private var paymentMethodId: String? = null
    private var gPayPaymentMethodId: String? = null

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var res: ResourceManger
    private var rideRequestDetails: RideRequestResponseModel? = null
    private var rideCheckPaymentResponse: RideCheckPaymentResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style only applies if set before the dialog is created, so it has to happen in
        // onCreate.
        setStyle(
            STYLE_NORMAL,
            com.meldalin.android.R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        mBinding = BottomSheetTopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registering in a property initializer runs during construction, which satisfies the rule
     * that result launchers be registered before the fragment reaches STARTED. Any result other
     * than RESULT_OK is ignored and leaves the current state untouched.
     */
    private val launchAddCardActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPaymentMethod()
            }
        }

    /**
     * Follows the same RESULT_OK-only rule as the add-card launcher.
     */
    private val launchWalletActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkPaymentMethod()
            }
        }
}
