package com.meldalin.android.ui.main.menu.promos

import android.os.Parcelable
import com.meldalin.android.utility.ItemClickEnum
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.response.GetPromoCodeData
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.PromoOffersData
import retrofit2.Response

sealed class PromoViewContract {
    class OnEnterPromoCode(val response: BaseResponseData<GetPromoCodeData>) : PromoViewContract()
    object OnBackEvent : PromoViewContract()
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

/** Both lists' responses, as they came. */
class PromoAndOffers(
    val promosResponse: Response<BaseResponseData<GetPromoListData>>?,
    val offersResponse: Response<BaseResponseData<PromoOffersData>>?
)

class Tab(val tabName: String?)
