/*
 * Holds the payment state that screens share: the gateway's publishable key, the saved cards as
 * LiveData, and a Google Pay ready flag. paymentInit runs first. It stores the key and starts
 * loading the cards and the wallet, and the wallet's gateway name in SessionManager then decides
 * how Google Pay tokens and redirects are routed. A payment passes through handleNextAction for
 * any extra step, then confirmPayment or verifyPayment, which asks the API and stores the returned
 * wallet.
 */
package com.meldalin.common.manager

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.GetCKOCards
import com.meldalin.common.repository.request.GetWalletKeyReqModel
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.response.NextAction
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.VerifyPayment
import com.meldalin.common.repository.response.VerifyPaymentResponse
import com.meldalin.common.utility.PaymentGatewayType
import com.meldalin.common.utility.Result
import com.meldalin.stubgateway.PaymentGateway

/** The rider's payment setup, and payments confirmed with the gateway, then booked by the API. */
class PaymentManager(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val remoteRepository: RemoteRepository
) {

    /**
     * Stays null until paymentInit receives a non-empty key; isGooglePayInit is true only once
     * this is set.
     */
    var publishableKey: String? = null
        private set

    /**
     * The value can be null when a successful answer carries no card list.
     */
    val paymentCardsListData = MutableLiveData<List<PaymentMethod>?>()

    /**
     * Only googlePayPaymentMethodInit sets this, and it only ever sets it to true.
     */
    var isGooglePayReady = false
        private set

    fun paymentInit(onSuccess: () -> Unit, onFailure: () -> Unit) {
        remoteRepository.getWalletKey(GetWalletKeyReqModel()).safeCall {
            val key = (it as? Result.Success)?.data?.data?.publishableKey
            // A failed call and a null or empty key all end up here, since each leaves key null or
            // empty.
            if (key.isNullOrEmpty()) {
                onFailure()
            } else {
                publishableKey = key
                loadCards()
                // The wallet's account data is stored only on success and decides isCheckout from
                // then on.
                remoteRepository.getWallet(GetWalletReqModel()).safeCall { wallet ->
                    (wallet as? Result.Success)?.data?.data?.let { sessionManager.paymentAccountData = it }
                }
                onSuccess()
            }
        }
    }

    fun loadCards() {
        remoteRepository.getCKOCards(GetCKOCards()).safeCall {
            // The whole list is replaced, so observers always see the latest full set of cards.
            if (it is Result.Success) paymentCardsListData.value = it.data.data
        }
    }

    /**
     * Checks only the key, not isGooglePayReady.
     */
    fun isGooglePayInit(): Boolean = publishableKey != null

    fun googlePayPaymentMethodInit(activity: AppCompatActivity) {
        isGooglePayReady = true
    }

    /**
     * Without account data this is false, so Google Pay and redirects take the non-Checkout path.
     */
    private fun isCheckout() = sessionManager.paymentAccountData?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName

    /** The method chosen, or the error, comes on the RxBus. */
    fun handleGooglePayRequest(activity: AppCompatActivity, amount: Double) {
        // A null token is how the gateway reports that nothing was paid.
        val token = PaymentGateway.googlePay(amount)
        RxBusObject.publish(
            when {
                // A null token publishes OnGPayError. Otherwise a Checkout account publishes
                // SelectCheckoutGPayMethod with the token, and any other account publishes
                // SelectStripeGPayMethod.
                token == null -> RxBusEvent.OnGPayError(context.getString(R.string.Payment_NotPaid))
                isCheckout() -> RxBusEvent.SelectCheckoutGPayMethod(token)
                else -> RxBusEvent.SelectStripeGPayMethod(token)
            }
        )
    }

    /** 3-D Secure or the bank's page: in [checkoutActivity] on the Checkout gateway, else in place. */
    fun handleNextAction(
        activity: AppCompatActivity,
        nextAction: NextAction,
        checkoutActivity: Class<*>,
        launcher: ActivityResultLauncher<Intent>,
        bankName: String?,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
        onCompleted: () -> Unit
    ) {
        when {
            // Without a redirect address no extra step is needed, so only onCompleted runs.
            nextAction.redirectUrl == null -> onCompleted()
            // On Checkout, the result arrives through the launcher's activity-result callback, and
            // none of the three callbacks here is called.
            isCheckout() -> launcher.launch(
                Intent(activity, checkoutActivity)
                    .putExtra(BundleConstant.CHECKOUT_REDIRECT_URL, nextAction.redirectUrl)
                    .putExtra(BundleConstant.OBJ_BANK, bankName)
            )
            // On other gateways the redirect is handled in place: true calls onSuccess, false
            // calls onFailure with the not-paid message.
            authenticate(nextAction.redirectUrl) -> onSuccess()
            else -> onFailure(context.getString(R.string.Payment_NotPaid))
        }
    }

    fun authenticate(redirectUrl: String?): Boolean = PaymentGateway.authenticate(redirectUrl)

    fun confirmPayment(paymentUuid: String?, onResult: (Result<BaseResponseData<VerifyPaymentResponse>>) -> Unit) {
        // The gateway confirmation runs first, then the API is asked whether the payment went
        // through.
        PaymentGateway.confirm(paymentUuid)
        verifyPayment(paymentUuid, onResult)
    }

    fun verifyPayment(paymentUuid: String?, onResult: (Result<BaseResponseData<VerifyPaymentResponse>>) -> Unit) {
        // A returned wallet is saved before onResult runs, so the callback already sees the
        // updated account data.
        remoteRepository.verifyPayment(VerifyPayment(paymentUuid)).safeCall {
            (it as? Result.Success)?.data?.data?.wallet?.let { wallet -> sessionManager.paymentAccountData = wallet }
            onResult(it)
        }
    }

    /**
     * Passes the card number to the gateway and returns the gateway's token for it.
     */
    fun tokenizeCard(cardNumber: String): String = PaymentGateway.tokenize(cardNumber)
}
