package com.meldalin.android.ui.main.menu.transactionhistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.adapter.TextListAdapter
import com.meldalin.android.databinding.ActivityMenuPageBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** The rider's transactions; the next page loads when the end of the list comes into view. */
@AndroidEntryPoint(BaseActivity::class)
class TransactionHistoryActivity : Hilt_TransactionHistoryActivity<ActivityMenuPageBinding, TransactionHistoryViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_menu_page

    override fun init() = with(binding) {
        includeAppbar.setTitle(getString(R.string.Menu_Transactions))
        includeAppbar.onBackClickListener { finish() }
        txtDetails.setText(R.string.Transactions_None)
        rcvList.layoutManager = LinearLayoutManager(this@TransactionHistoryActivity)
        rcvList.adapter = TextListAdapter()
        rcvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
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
            if (it == 0) binding.txtDetails.visible() else binding.txtDetails.gone()
        }
    }
}
