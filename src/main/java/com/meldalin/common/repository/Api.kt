/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, and Retrofit builds the
 * implementation at runtime. Each method pairs an HTTP verb and a relative path with its inputs
 * and a response type, and returns an RxJava 3 Observable. The inputs are a serialized @Body
 * object, a @Query page number, a @Path ticket id or a full @Url. Paths sit under two prefixes:
 * user/lynx for account, fleet, wallet, map, promo, support and configuration calls, and ride/lynx
 * for ride control and ride data. Several request types are shared, such as
 * RidePauseResumeReqModel for ridePause, rideResume, checkInsideParking, getLockDetail and
 * unLockHelmet, so one request object of that type fits each of them. The interface holds no state
 * and enforces no order of calls, so any sequencing between endpoints is left to callers.
 */
package com.meldalin.common.repository

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.CreateTicketReqModel
import com.meldalin.common.repository.request.DeviceSessionReqModel
import com.meldalin.common.repository.request.DrinkDriveRequest
import com.meldalin.common.repository.request.GetCKOCards
import com.meldalin.common.repository.request.GetLockStatus
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.request.GetVehiclesDetailsRequest
import com.meldalin.common.repository.request.GetVehiclesRequest
import com.meldalin.common.repository.request.GetWalletKeyReqModel
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.JoinFleetReqModel
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.PurchasePromoReqModel
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideFeedbackRequest
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.request.SystemConfigurationRequest
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.repository.request.UserVerification
import com.meldalin.common.repository.request.VerifyEmailRequest
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.CKOCardResponse
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.CreateTicketResponse
import com.meldalin.common.repository.response.DeviceSessionResult
import com.meldalin.common.repository.response.DrinkNDriveData
import com.meldalin.common.repository.response.EmailVerificationData
import com.meldalin.common.repository.response.FleetResultResponse
import com.meldalin.common.repository.response.GenerateReferralData
import com.meldalin.common.repository.response.GetBannerData
import com.meldalin.common.repository.response.GetGeofencesResponse
import com.meldalin.common.repository.response.GetProfileData
import com.meldalin.common.repository.response.GetPromoCodeData
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.GetStationDataResponse
import com.meldalin.common.repository.response.GetTicketResponse
import com.meldalin.common.repository.response.GetTicketTypesResponse
import com.meldalin.common.repository.response.GetTicketsResponse
import com.meldalin.common.repository.response.GetVehiclesDataResponse
import com.meldalin.common.repository.response.GetWalletKeyData
import com.meldalin.common.repository.response.GetZonesDataResponse
import com.meldalin.common.repository.response.JoinFleetData
import com.meldalin.common.repository.response.LiveRideData
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.PromoOffersData
import com.meldalin.common.repository.response.RideCheckPaymentData
import com.meldalin.common.repository.response.RideEndResModel
import com.meldalin.common.repository.response.RideFeedbackResModel
import com.meldalin.common.repository.response.RideHistoryResponseData
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.repository.response.RideLockDetailsResponse
import com.meldalin.common.repository.response.RidePauseResumeResModel
import com.meldalin.common.repository.response.RideRequestCommonModel
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.repository.response.RideReserveCancelData
import com.meldalin.common.repository.response.RideReserveResponseData
import com.meldalin.common.repository.response.RideStartData
import com.meldalin.common.repository.response.SummaryResponseData
import com.meldalin.common.repository.response.SystemConfigData
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.repository.response.TransactionsHistoryResponseData
import com.meldalin.common.repository.response.UploadImageResponseData
import com.meldalin.common.repository.response.UserLoginResult
import com.meldalin.common.repository.response.UserRegisterResponse
import com.meldalin.common.repository.response.UserVerificationData
import com.meldalin.common.repository.response.VehicleData
import com.meldalin.common.repository.response.VerifyPayment
import com.meldalin.common.repository.response.VerifyPaymentResponse
import com.meldalin.common.repository.response.WalletAddDepositData
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {

    /***************************[ USER LOGIN ]*********************************/
    @POST("user/lynx/auth/otp")
    fun userLogin(@Body body: LoginReqModel): Observable<Response<BaseResponseData<UserLoginResult>>>


    /***************************[ USER REGISTER ]*********************************/
    @POST("user/lynx/register/otp")
    fun userRegister(@Body body: RegisterReqModel): Observable<Response<BaseResponseData<UserRegisterResponse>>>


    /***************************[ GET ALL FLEETS ]********************************/
    @GET("user/lynx/fleet/all")
    fun getAllFleets(): Observable<Response<BaseResponseData<FleetResultResponse>>>


    /***************************[ JOIN  FLEET ]********************************/
    @PUT("user/lynx/fleet/join")
    fun joinFleet(@Body body: JoinFleetReqModel): Observable<Response<BaseResponseData<JoinFleetData>>>

    /***************************[ GET SUMMARY STATS ]******************************/
    @GET("user/lynx/profile/stats")
    fun getSummaryStats(): Observable<Response<BaseResponseData<SummaryResponseData>>>

    /***************************[ GET RIDE HISTORY ]******************************/
    @GET("ride/lynx/ride/history")
    fun getRideHistory(): Observable<Response<BaseResponseData<RideHistoryResponseData>>>

    /***************************[ GET WALLETS ]******************************/
    @POST("user/lynx/wallet")
    fun getWallet(@Body body: GetWalletReqModel): Observable<Response<BaseResponseData<WalletData>>>


    /******************************[ ADD TO WALLET DEPOSIT]******************************/
    @POST("user/lynx/wallet/add/deposit")
    fun walletAddDeposit(@Body body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletAddDepositData>>>

    /******************************[ TOP UP TO WALLET BALANCE ]******************************/
    @POST("user/lynx/wallet/add/topup")
    fun walletAddTopUp(@Body body: WalletAddMoneyReqModel): Observable<Response<BaseResponseData<WalletTopUpBalanceResponseData>>>

    /******************************[ VERIFY PAYMENT ]******************************/
    @POST("user/lynx/wallet/verify-payment")
    fun verifyPayment(@Body body: VerifyPayment): Observable<Response<BaseResponseData<VerifyPaymentResponse>>>

    /***************************[ PROFILE DELETE ]********************************/
    @PATCH("user/lynx/profile/deactivate")
    fun profileDelete(@Body body: CommonRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /***************************[ GET TRANSACTION LIST ]*********************************/
    @POST("user/lynx/profile/transactions-list")
    fun transactionsList(@Query("page") pageNo: Int, @Body body: TransactionsHistoryRequest): Observable<Response<BaseResponseData<TransactionsHistoryResponseData>>>

    /***************************[ GET PROFILE ]********************************/
    @GET("user/lynx/profile/get")
    fun getProfile(): Observable<Response<BaseResponseData<GetProfileData>>>

    /***************************[ UPDATE PROFILE ]********************************/
    @PUT("user/lynx/profile/update")
    fun updateProfile(@Body body: UpdateProfileReqModel): Observable<Response<BaseResponseData<GetProfileData>>>

    /***************************[ UPLOAD ASSET ]********************************/
    @PUT
    fun uploadAssetAsync(@Url uploadUrl: String, @Body file: RequestBody): Observable<Response<Unit>>

    /***********************[ GET VEHICLES ]**********************************/
    @POST("user/lynx/map/vehicles")
    fun getVehicles(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetVehiclesDataResponse>>>

    /***********************[ GET VEHICLES DETAILS ]**********************************/
    @POST("user/lynx/map/get-vehicle")
    fun getVehiclesDetails(@Body body: GetVehiclesDetailsRequest): Observable<Response<BaseResponseData<VehicleData>>>

    /***********************[ GET ZONES ]**********************************/
    @POST("user/lynx/map/zones")
    fun getZones(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetZonesDataResponse>>>

    /***********************[ GET GEOFENCES ]**********************************/
    @POST("user/lynx/map/geofences")
    fun getGeofences(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetGeofencesResponse>>>


    /***************************[ GET UPLOADS S3 ]******************************/
    @POST("user/lynx/s3/upload")
    fun getS3UploadAsync(@Body body: UploadImageRequest
    ): Observable<Response<BaseResponseData<UploadImageResponseData>>>

    /***************************[ Device Session ]******************************/
    @POST("user/lynx/device/session")
    fun deviceSession(@Body body: DeviceSessionReqModel): Observable<Response<BaseResponseData<DeviceSessionResult>>>


    /***************************[ RIDE REQUEST ]******************************/
    @POST("ride/lynx/ride/request")
    fun rideRequest(@Body body: RideReqModel): Observable<Response<BaseResponseData<RideRequestResponseModel>>>

    /***************************[ CHECK INSIDE PARKING ]******************************/
    @POST("ride/lynx/ride/check-inside-parking")
    fun checkInsideParking(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RideRequestCommonModel>>>

    /***************************[ GET LIVE RIDES ]******************************/
    @GET("ride/lynx/ride/live")
    fun liveRides(): Observable<Response<BaseResponseData<LiveRideData>>>

    /*****************************[ RIDE RESERVE ]**********************************/
    @POST("ride/lynx/ride/reserve")
    fun rideReserve(@Body body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveResponseData>>>

    /*****************************[ RIDE CANCEL RESERVE ]**********************************/
    @POST("ride/lynx/ride/cancel-reservation")
    fun rideCancelReserve(@Body body: RideReserveRequest): Observable<Response<BaseResponseData<RideReserveCancelData>>>

    /***************************[ GET LOCK DETAIL]******************************/
    @POST("ride/lynx/misc/get-axa-keys")
    fun getLockDetail(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RideLockDetailsResponse>>>

    /*****************************[ RIDE START]*****************************/
    @POST("ride/lynx/ride/start")
    fun rideStart(@Body body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideStartData>>>

    /***************************[ GET HELMET STATUS ]******************************/
    @POST("ride/lynx/ride/get-helmet-status")
    fun getHelmetStatus(@Body rideReqModel: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>

    /***************************[ GET LOCK STATUS ]******************************/
    @POST("ride/lynx/ride/get-lock-status")
    fun getLockStatus(@Body rideReqModel: RideReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>

    /*****************************[ UNLOCK HELMET ]******************************/
    @POST("ride/lynx/ride/unlock-helmet")
    fun unLockHelmet(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<GetLockStatus>>>

    /*****************************[ REACTION TEST ]******************************/
    @POST("ride/lynx/misc/reaction-test")
    fun drinkNDrive(@Body drinkNDrive: DrinkDriveRequest): Observable<Response<BaseResponseData<DrinkNDriveData>>>

    /*****************************[ PAUSE RIDE ]******************************/
    @POST("ride/lynx/ride/pause")
    fun ridePause(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>>

    /*********************[ RESUME RIDE ]******************************/
    @POST("ride/lynx/ride/resume")
    fun rideResume(@Body body: RidePauseResumeReqModel): Observable<Response<BaseResponseData<RidePauseResumeResModel>>>

    /*****************************[CHECK PAYMENT VALIDITY]******************************/
    @POST("ride/lynx/ride/validate-payment")
    fun rideCheckPayment(@Body body: RideCheckPaymentReqModel): Observable<Response<BaseResponseData<RideCheckPaymentData>>>

    /*****************************[ RIDER CONSENT ]******************************/
    @POST("ride/lynx/misc/rider-consent")
    fun riderConsent(@Body rideConsentRequest: RideConsentRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /*****************************[ END RIDE ]******************************/
    @POST("ride/lynx/ride/end")
    fun rideEnd(@Body body: RideEndReqModel): Observable<Response<BaseResponseData<RideEndResModel>>>

    /*****************************[ RIDE FEEDBACK ]******************************/
    @POST("ride/lynx/ride/feedback")
    fun rideFeedback(@Body body: RideFeedbackRequest): Observable<Response<BaseResponseData<RideFeedbackResModel>>>

    /*****************************[ LOCATION TRACKER ]******************************/
    @POST("ride/lynx/ride/location-tracker")
    fun locationTracker(@Body body: LocationTrackerRequest): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /*****************************[ GENERATE REFERRAL CODE ]******************************/
    @POST("user/lynx/generate-referral-code")
    fun generateReferralCode(@Body body: CommonRequest): Observable<Response<BaseResponseData<GenerateReferralData>>>

    /*****************************[ GET BANNERS ]******************************/
    @POST("user/lynx/get-banners")
    fun getBanners(@Body body: CommonRequest): Observable<Response<BaseResponseData<GetBannerData>>>

    /***************************[ GET RIDE LOCATION ]******************************/
    @POST("ride/lynx/ride/ride-location")
    fun getRideLocation(@Body body: RideLocationRequest): Observable<Response<BaseResponseData<List<RideLocationResponse>>>>

    /**
     * POSTs a StoreCKOCards body to user/lynx/cko/card and returns a single CKOCardResponse inside
     * the standard BaseResponseData envelope. Its counterpart getCKOCards, further down, POSTs a
     * GetCKOCards body and returns a List<PaymentMethod>. A card stored here therefore comes back
     * through a different response type when the list is read. The two calls share only the cko
     * path segment and are not linked by any shared state in this interface. A caller that wants a
     * fresh list after storing must call getCKOCards again.
     */
    @POST("user/lynx/cko/card")
    fun storeCKOCards(@Body body: StoreCKOCards): Observable<Response<BaseResponseData<CKOCardResponse>>>

    /***************************[ GET WALLET KEY  ]******************************/
    @POST("user/lynx/wallet/get-key")
    fun getWalletKey(@Body body: GetWalletKeyReqModel): Observable<Response<BaseResponseData<GetWalletKeyData>>>

    /*****************************[ GET PROMO LIST ]******************************/
    @POST("user/lynx/promo/get")
    fun getPromos(@Body body: CommonRequest): Observable<Response<BaseResponseData<GetPromoListData>>>

    /*****************************[ GET PROMO OFFERS ]******************************/
    @POST("user/lynx/promo/get-offers")
    fun getPromoOffers(@Body body: CommonRequest): Observable<Response<BaseResponseData<PromoOffersData>>>

    /*****************************[ GET PROMO BY CODE]******************************/
    @POST("user/lynx/promo/get-promo-by-code")
    fun getPromoByCode(@Body body: GetPromoByCodeReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>>

    /*****************************[ PURCHASE PROMO BY  PROMO CODE]******************************/
    @POST("user/lynx/promo/purchase")
    fun purchasePromo(@Body body: PurchasePromoReqModel): Observable<Response<BaseResponseData<GetPromoCodeData>>>

    /*************************************[ VERIFY EMAIL ]********************************************/
    @POST("user/lynx/profile/verify")
    fun verifyEmail(@Body body: VerifyEmailRequest): Observable<Response<BaseResponseData<EmailVerificationData>>>

    /*************************************[ GET STATIONS ]**********************************/
    @POST("user/lynx/map/stations")
    fun getStations(@Body body: GetVehiclesRequest): Observable<Response<BaseResponseData<GetStationDataResponse>>>

    /**
     * POSTs to ride/lynx/ride/alarm with a RideReqModel, the same body type used by rideRequest,
     * getHelmetStatus and getLockStatus. An object built for any of those calls can be passed here
     * unchanged. The result is a CommonSuccessResponse rather than ride-specific data, the same
     * response type used by profileDelete, riderConsent and locationTracker. Like every method
     * here, the request is sent only when the returned Observable is subscribed. A non-2xx answer
     * is emitted as a Response value, so callers must inspect it rather than rely on onError.
     */
    @POST("ride/lynx/ride/alarm")
    fun rideAlarm(@Body body: RideReqModel): Observable<Response<BaseResponseData<CommonSuccessResponse>>>

    /**
     * A GET with no parameters, body or query, so every call sends an identical request line. The
     * list of types comes back inside GetTicketTypesResponse, within the BaseResponseData
     * envelope. It sits alongside createTicket, getTickets and getTicketDetails under the
     * user/lynx/support prefix.
     */
    @GET("user/lynx/support/ticket-types")
    fun getTicketTypes(): Observable<Response<BaseResponseData<GetTicketTypesResponse>>>

    /**
     * POSTs a CreateTicketReqModel to user/lynx/support/ticket/create and returns a
     * CreateTicketResponse. The endpoint is not idempotent by declaration, so re-subscribing to
     * the same Observable, for example through an Rx retry operator, sends the create request
     * again. Tickets are read back through getTickets, which lists them, and getTicketDetails,
     * which fetches one by its id.
     */
    @POST("user/lynx/support/ticket/create")
    fun createTicket(@Body body: CreateTicketReqModel): Observable<Response<BaseResponseData<CreateTicketResponse>>>

    /*************************************[ GET VERIFICATION ]********************************************/
    @POST("user/lynx/verification")
    fun getVerification(@Body body: UserVerification): Observable<Response<BaseResponseData<UserVerificationData>>>

    /***********************************[ GET LIST OF PAYMENT ]*****************************************/
    @POST("user/lynx/cko/get-cards")
    fun getCKOCards(@Body  body: GetCKOCards): Observable<Response<BaseResponseData<List<PaymentMethod>>>>

    /**
     * A parameterless GET for the support ticket list. It takes no page or filter argument, unlike
     * transactionsList, which adds ?page=N to its URL. With pageNo = 2, for instance,
     * transactionsList requests transactions-list?page=2. Whatever GetTicketsResponse holds is all
     * this call can return in one request. Callers that need a single ticket's full record use
     * getTicketDetails with that ticket's id.
     */
    @GET("user/lynx/support/tickets")
    fun getTickets(): Observable<Response<BaseResponseData<GetTicketsResponse>>>

    /**
     * Retrofit substitutes ticketId into the {ticketId} placeholder and, since encoded is not set,
     * percent-encodes it as a single path segment. For example, "ab 1/2" becomes
     * user/lynx/support/ticket/ab%201%2F2 rather than adding an extra path segment. The Kotlin
     * type is non-null String, so a null id cannot be passed from Kotlin code. The response type
     * GetTicketResponse is singular, unlike GetTicketsResponse from getTickets.
     */
    @GET("user/lynx/support/ticket/{ticketId}")
    fun getTicketDetails(@Path("ticketId") ticketId:String): Observable<Response<BaseResponseData<GetTicketResponse>>>

    /**
     * Fetches configuration through a POST with a SystemConfigurationRequest body, not a GET, so
     * any selection input travels in the serialized body rather than in the URL. The result is
     * SystemConfigData in the usual BaseResponseData envelope. As with every method here, the call
     * is cold and runs on subscription. An HTTP error status is emitted as a Response whose body()
     * may be null, so callers must not assume configuration data is present.
     */
    @POST("user/lynx/system/configuration")
    fun getSystemConfiguration(@Body  body: SystemConfigurationRequest): Observable<Response<BaseResponseData<SystemConfigData>>>
}
