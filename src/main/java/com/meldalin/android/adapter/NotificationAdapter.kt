package com.meldalin.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.meldalin.common.repository.response.BannersItem

/**
 * The notification banners listed under the bell.
 */
class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val items = mutableListOf<BannersItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(MaterialTextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
    }

    override fun getItemCount() = items.size

    class ViewHolder(val title: MaterialTextView) : RecyclerView.ViewHolder(title)
}
