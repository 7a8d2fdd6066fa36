/*
 * Wraps each Api call in one pass-through method that adds the same scheduler pair and returns the
 * Observable without subscribing, which leaves both subscription and disposal to the caller.
 * Request bodies go to Api unchanged. Each method's return type is inferred from Api, so changing
 * an Api signature also changes the matching method here. Several calls share one request type:
 * the map lookups send a position, the ride controls send a ride and a position, and wallet
 * top-ups and deposits send an amount and a payment method.
 */
package com.meldalin.common.repository

import android.content.Context
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.CreateTicketReqModel
import com.meldalin.common.repository.request.DeviceSessionReqModel
import com.meldalin.common.repository.request.GetVehiclesDetailsRequest
import com.meldalin.common.repository.request.GetVehiclesRequest
import com.meldalin.common.repository.request.GetWalletKeyReqModel
import com.meldalin.common.repository.request.JoinFleetReqModel
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideFeedbackRequest
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.request.SystemConfigurationRequest
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.repository.request.VerifyEmailRequest
import com.meldalin.common.repository.request.UserVerification
import com.meldalin.common.repository.request.GetCKOCards
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.PurchasePromoReqModel
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.repository.response.VerifyPayment
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.repository.request.DrinkDriveRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.RequestBody

/**
 * The app's calls to its API: each runs on the io scheduler and is observed on the main thread,
 * so safeCall's block and its dialogs run on the UI.
 */
class RemoteRepository(
    private val api: Api,
    private val context: Context,
    private val meldalinLocationManager: MeldalinLocationManager
) {

    /**
     * subscribeOn moves the subscription, and the work Api's Observable does when subscribed, onto
     * the io pool. observeOn then delivers items and errors on the main thread, so any operator a
     * caller chains after this also runs on the main thread, and heavy work there blocks the UI.
     * The T : Any bound matches RxJava 3's non-null items.
     */
    private fun <T : Any> Observable<T>.onSchedulers(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun deviceSession(request: DeviceSessionReqModel) = api.deviceSession(request).onSchedulers()

    fun getSystemConfiguration(request: SystemConfigurationRequest) = api.getSystemConfiguration(request).onSchedulers()

    fun getWalletKey(request: GetWalletKeyReqModel) = api.getWalletKey(request).onSchedulers()

    fun userRegister(request: RegisterReqModel) = api.userRegister(request).onSchedulers()

    fun userLogin(request: LoginReqModel) = api.userLogin(request).onSchedulers()

    fun getProfile() = api.getProfile().onSchedulers()

    fun updateProfile(request: UpdateProfileReqModel) = api.updateProfile(request).onSchedulers()

    fun verifyEmail(request: VerifyEmailRequest) = api.verifyEmail(request).onSchedulers()

    fun profileDelete(request: CommonRequest) = api.profileDelete(request).onSchedulers()

    fun getS3UploadAsync(request: UploadImageRequest) = api.getS3UploadAsync(request).onSchedulers()

    /**
     * The destination is passed on each call as uploadUrl instead of being a fixed path, and the
     * file goes as a raw okhttp RequestBody rather than as a JSON request model.
     */
    fun uploadAssetAsync(uploadUrl: String, file: RequestBody) = api.uploadAssetAsync(uploadUrl, file).onSchedulers()

    fun getVerification(request: UserVerification) = api.getVerification(request).onSchedulers()

    /**
     * getVehicles, getZones, getGeofences and getStations all send the same GetVehiclesRequest, a
     * latitude and a longitude. They differ only in the Api method they call.
     */
    fun getVehicles(request: GetVehiclesRequest) = api.getVehicles(request).onSchedulers()

    fun getZones(request: GetVehiclesRequest) = api.getZones(request).onSchedulers()

    fun getGeofences(request: GetVehiclesRequest) = api.getGeofences(request).onSchedulers()

    fun getStations(request: GetVehiclesRequest) = api.getStations(request).onSchedulers()

    fun getVehiclesDetails(request: GetVehiclesDetailsRequest) = api.getVehiclesDetails(request).onSchedulers()

    /**
     * rideReserve and rideCancelReserve send the same RideReserveRequest, which holds only a
     * vehicle uuid.
     */
    fun rideReserve(request: RideReserveRequest) = api.rideReserve(request).onSchedulers()

    fun rideCancelReserve(request: RideReserveRequest) = api.rideCancelReserve(request).onSchedulers()

    /**
     * rideAlarm, rideRequest, getLockStatus and getHelmetStatus all take RideReqModel, which names
     * a vehicle by uuid or by code, or names a running ride.
     */
    fun rideAlarm(request: RideReqModel) = api.rideAlarm(request).onSchedulers()

    fun getBanners(request: CommonRequest) = api.getBanners(request).onSchedulers()

    /**
     * liveRides, getTicketTypes, getTickets, getRideHistory, getSummaryStats and getAllFleets send
     * no request model, like getProfile above.
     */
    fun liveRides() = api.liveRides().onSchedulers()

    fun getTicketTypes() = api.getTicketTypes().onSchedulers()

    fun createTicket(request: CreateTicketReqModel) = api.createTicket(request).onSchedulers()

    fun getTickets() = api.getTickets().onSchedulers()

    /**
     * The ticket is chosen by its id string, which is passed straight to Api rather than wrapped
     * in a request model.
     */
    fun getTicketDetails(id: String) = api.getTicketDetails(id).onSchedulers()

    fun rideRequest(request: RideReqModel) = api.rideRequest(request).onSchedulers()

    /**
     * rideCheckPayment and rideStart take the same RideCheckPaymentReqModel type, so one model
     * built for the check can also be sent to start the ride.
     */
    fun rideCheckPayment(request: RideCheckPaymentReqModel) = api.rideCheckPayment(request).onSchedulers()

    fun rideStart(request: RideCheckPaymentReqModel) = api.rideStart(request).onSchedulers()

    fun getRideHistory() = api.getRideHistory().onSchedulers()

    fun getRideLocation(request: RideLocationRequest) = api.getRideLocation(request).onSchedulers()

    fun getSummaryStats() = api.getSummaryStats().onSchedulers()

    fun getAllFleets() = api.getAllFleets().onSchedulers()

    fun joinFleet(request: JoinFleetReqModel) = api.joinFleet(request).onSchedulers()

    fun getPromos(request: CommonRequest) = api.getPromos(request).onSchedulers()

    fun getPromoOffers(request: CommonRequest) = api.getPromoOffers(request).onSchedulers()

    fun getPromoByCode(request: GetPromoByCodeReqModel) = api.getPromoByCode(request).onSchedulers()

    fun purchasePromo(request: PurchasePromoReqModel) = api.purchasePromo(request).onSchedulers()

    fun generateReferralCode(request: CommonRequest) = api.generateReferralCode(request).onSchedulers()

    fun getWallet(request: GetWalletReqModel) = api.getWallet(request).onSchedulers()

    /**
     * Deposit and top-up share WalletAddMoneyReqModel, an amount and a payment method uuid; only
     * the Api method they call differs.
     */
    fun walletAddDeposit(request: WalletAddMoneyReqModel) = api.walletAddDeposit(request).onSchedulers()

    fun walletAddTopUp(request: WalletAddMoneyReqModel) = api.walletAddTopUp(request).onSchedulers()

    fun verifyPayment(request: VerifyPayment) = api.verifyPayment(request).onSchedulers()

    fun getCKOCards(request: GetCKOCards) = api.getCKOCards(request).onSchedulers()

    fun storeCKOCards(request: StoreCKOCards) = api.storeCKOCards(request).onSchedulers()

    /**
     * The page number is passed to Api separately from the request body.
     */
    fun transactionsList(pageNo: Int, request: TransactionsHistoryRequest) = api.transactionsList(pageNo, request).onSchedulers()

    fun riderConsent(request: RideConsentRequest) = api.riderConsent(request).onSchedulers()

    fun drinkNDrive(request: DrinkDriveRequest) = api.drinkNDrive(request).onSchedulers()

    fun locationTracker(request: LocationTrackerRequest) = api.locationTracker(request).onSchedulers()

    /**
     * ridePause, rideResume, checkInsideParking, getLockDetail and unLockHelmet all send
     * RidePauseResumeReqModel: the ride uuid plus the rider's latitude and longitude.
     */
    fun ridePause(request: RidePauseResumeReqModel) = api.ridePause(request).onSchedulers()

    fun rideResume(request: RidePauseResumeReqModel) = api.rideResume(request).onSchedulers()

    fun checkInsideParking(request: RidePauseResumeReqModel) = api.checkInsideParking(request).onSchedulers()

    fun getLockDetail(request: RidePauseResumeReqModel) = api.getLockDetail(request).onSchedulers()

    fun getLockStatus(request: RideReqModel) = api.getLockStatus(request).onSchedulers()

    fun getHelmetStatus(request: RideReqModel) = api.getHelmetStatus(request).onSchedulers()

    fun unLockHelmet(request: RidePauseResumeReqModel) = api.unLockHelmet(request).onSchedulers()

    /**
     * rideEnd sends the ride uuid, the end position and a parking photo value, all in
     * RideEndReqModel.
     */
    fun rideEnd(request: RideEndReqModel) = api.rideEnd(request).onSchedulers()

    fun rideFeedback(request: RideFeedbackRequest) = api.rideFeedback(request).onSchedulers()
}
