package com.meldalin.android.ui.main.menu.transactionhistory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.TransactionItem
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The rider's transactions, loaded a page at a time up to the last page. */
class TransactionHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val transactions = ArrayList<TransactionItem>()

    /** Posts the number of transactions loaded, after each page. */
    val pageLoaded = MutableLiveData<Int>()

    private var page = 0
    private var lastPage = 1
    private var isLoading = false

    fun loadNextPage() {
        if (isLoading || page >= lastPage) return
        isLoading = true
        remoteRepository.transactionsList(page + 1, TransactionsHistoryRequest()).safeCall {
            isLoading = false
            if (it is Result.Success) {
                page++
                lastPage = it.data.data?.lastPage ?: page
                transactions.addAll(it.data.data?.transactions.orEmpty())
            }
            pageLoaded.value = transactions.size
        }
    }
}
