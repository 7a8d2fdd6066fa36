/*
 * Lists the rider's transactions page by page. The activity asks for a page at start and again
 * whenever the list can no longer scroll down. The view model fetches the next page, appends its
 * items and publishes the new total, and the activity then rebuilds every row's text from the
 * whole list. The page counters and loading flag allow one request at a time and stop further
 * requests after the last page.
 */
package com.meldalin.android.ui.main.menu.transactionhistory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.TransactionItem
import com.meldalin.common.repository.response.TransactionsHistoryRequest
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The rider's transactions; the next page loads when the end of the list comes into view. */
@AndroidEntryPoint(BaseActivity::class)
class TransactionHistoryActivity : Hilt_TransactionHistoryActivity<ActivityMenuPageBinding, TransactionHistoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() = with(binding) {
        includeAppbar.setTitle(getString(R.string.Menu_Transactions))
        includeAppbar.onBackClickListener { finish() }
        rcvList.adapter = TextListAdapter()
        rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This fires on every scroll event at the bottom. Repeated calls do nothing while
                // a request is running or after the last page.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
            }
        })
        rcvList.visible()
        viewModel.loadNextPage()
    }

    override fun observeEvents() {
        viewModel.pageLoaded.observe(this) {
            (binding.rcvList.adapter as TextListAdapter).items = viewModel.transactions.map {
                getString(R.string.Transactions_Item, it.title, it.amount ?: 0.0, it.currencyCode.orEmpty(), it.createdAt.orEmpty())
            }
        }
    }
}

class TransactionHistoryViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val transactions = ArrayList<TransactionItem>()

    val pageLoaded = MutableLiveData<Int>()

    /**
     * page is the last page fetched, 0 before any, and lastPage is the last one known to exist.
     * Starting at 0 and 1 lets the first request through.
     */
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
            // This is set on failure too, so the list redraws with the items it already had.
            pageLoaded.value = transactions.size
        }
    }
}
