/*
 * Loads the rider's promos and offers and builds the list adapters for the promo tabs, reporting
 * every outcome and tap as a PromoViewContract event on actionEvent. getPromosAndOffers runs both
 * requests together and sends the two responses in one event. getPromoByCode tells a free promo,
 * which refreshes both lists, from a paid one that the screen opens for purchase. Each adapter
 * maps an item to a text of several lines, and a tap on a row maps back to the item at the same
 * index.
 */
package com.meldalin.android.ui.main.menu.promos

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.ItemClickEnum
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.GetPromoByCodeReqModel
import com.meldalin.common.repository.response.GetPromoCodeData
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.OffersItem
import com.meldalin.common.repository.response.PromoOffersData
import com.meldalin.common.repository.response.PurchasedPromosItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import retrofit2.Response

class PromoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager,
    private val res: ResourceManger
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<PromoViewContract> = SingleLiveEvent()

    var getPromoListData = GetPromoListData()

    var getOfferPromoListData = PromoOffersData()

    /**
     * A val, so callers change its contents rather than replace the list.
     */
    val getPastPromo = ArrayList<PurchasedPromosItem>()

    /**
     * Tab titles in the order Purchased, Available, Past.
     */
    val tabArray = listOf(R.string.Promo_TabPurchased, R.string.Promo_TabAvailable, R.string.Promo_TabPast).map { Tab(context.getString(it)) }

    fun getPromosAndOffers(req: CommonRequest) {
        // zip waits for one response from each request and pairs them in a PromoAndOffers. An
        // error in either request drops the pair and posts only OnGetPromoError.
        Observable.zip(remoteRepository.getPromos(req), remoteRepository.getPromoOffers(req), ::PromoAndOffers).subscribe(
            { actionEvent.value = PromoViewContract.OnGetPromoAndOfferSuccess(it) },
            { actionEvent.value = PromoViewContract.OnGetPromoError }
        )
    }

    /** A free promo is the rider's once its code is found; a paid one opens for purchase. */
    fun getPromoByCode(req: GetPromoByCodeReqModel) {
        remoteRepository.getPromoByCode(req).safeCall {
            actionEvent.value = when (it) {
                is Result.Success -> if (it.data.data?.promo?.price == 0.0) {
                    // Reloads both lists so the free promo shows up; that result arrives later as
                    // its own event.
                    getPromosAndOffers(CommonRequest())
                    PromoViewContract.OnFreeEnterPromoCode(BottomSheetMessage().apply {
                        title = context.getString(R.string.Success_Title)
                        message = it.data.message
                    })
                } else PromoViewContract.OnEnterPromoCode(it.data)
                is Result.Failure -> PromoViewContract.OnEnterPromoCodeError(it.errorModel.message)
                is Result.Error -> PromoViewContract.OnEnterPromoCodeFailure(it.throwable)
            }
        }
    }

    /**
     * The tap callback gets the row index and posts the OffersItem at that index; each row is the
     * name and the description on two lines.
     */
    fun setPromoOfferAdapter(list: ArrayList<OffersItem>): RecyclerView.Adapter<*> =
        TextListAdapter { actionEvent.value = PromoViewContract.OnOfferListItemClick(list[it]) }.apply { items = list.map { "${it.name}\n${it.description}" } }

    /**
     * Purchased rows show the name and description; available rows add a third line from
     * priceText.
     */
    fun getAvailablePromoAdapter(list: ArrayList<PurchasedPromosItem>, isPurchase: Boolean): RecyclerView.Adapter<*> = TextListAdapter {
        // Items of type "ride_pass" open as RidePass, all others as Promos.
        actionEvent.value = PromoViewContract.OnListItemClick(if (list[it].type == RIDE_PASS) ItemClickEnum.RidePass else ItemClickEnum.Promos, list[it])
    }.apply { items = list.map { if (isPurchase) promoText(it) else "${promoText(it)}\n${priceText(it)}" } }

    /**
     * Past promos have no tap handler.
     */
    fun getPastPromoAdapter(list: ArrayList<PurchasedPromosItem>): RecyclerView.Adapter<*> = TextListAdapter().apply { items = list.map(::promoText) }

    private fun promoText(item: PurchasedPromosItem) = "${item.name}\n${item.description}"

    fun onBackPressed() {
        actionEvent.postValue(PromoViewContract.OnBackEvent)
    }

    fun onEnterPromoCode() {
        actionEvent.postValue(PromoViewContract.OnEnterPromoCodeEvent)
    }

    fun onInviteYourFriend() {
        actionEvent.postValue(PromoViewContract.OnInviteYourFriend)
    }

    companion object {
        private const val RIDE_PASS = "ride_pass"

        /**
         * The rounded price, one space and the currency code; a null currency leaves a trailing
         * space.
         */
        fun priceText(item: PurchasedPromosItem) = "${item.price.roundDecimal()} ${item.currencyCode.orEmpty()}"
    }
}

/**
 * Everything the promo screen is told to do. The classes carry what the screen needs, and the
 * objects are bare signals.
 */
sealed class PromoViewContract {
    class OnEnterPromoCode(val response: BaseResponseData<GetPromoCodeData>) : PromoViewContract()
    object OnBackEvent : PromoViewContract()
    /**
     * Carries the BottomSheetMessage built in getPromoByCode.
     */
    class OnFreeEnterPromoCode(val data: Parcelable) : PromoViewContract()
    object OnInviteYourFriend : PromoViewContract()
    class OnListItemClick(val type: ItemClickEnum, val data: Any?) : PromoViewContract()
    class OnOfferListItemClick(val data: Any?) : PromoViewContract()
    object OnEnterPromoCodeEvent : PromoViewContract()
    class OnEnterPromoCodeError(val errorMessage: String) : PromoViewContract()
    class OnEnterPromoCodeFailure(val throwable: Throwable?) : PromoViewContract()
    object OnGetPromoError : PromoViewContract()
    class OnGetPromoAndOfferSuccess(val data: PromoAndOffers) : PromoViewContract()
}

/**
 * The two Retrofit responses that zip pairs; the screen must check each one's success itself.
 */
class PromoAndOffers(
    val promosResponse: Response<BaseResponseData<GetPromoListData>>?,
    val offersResponse: Response<BaseResponseData<PromoOffersData>>?
)

/**
 * One tab title, as built in tabArray.
 */
class Tab(val tabName: String?)
