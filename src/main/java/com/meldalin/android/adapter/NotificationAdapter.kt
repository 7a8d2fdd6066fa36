/*
 * Shows each banner's title as a text row with a banner icon in front, and reports the tapped
 * row's position to onBellClick. Assigning items replaces the whole list and redraws every row,
 * because there is no finer-grained update.
 */
package com.meldalin.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.R
import com.meldalin.common.repository.response.BannersItem

/**
 * The notification banners listed under the bell; a tap reports the banner's position.
 */
class NotificationAdapter(private val onBellClick: (Int) -> Unit = {}) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    var items: List<BannersItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(MaterialTextView(parent.context).apply {
        // The icon goes on the start side (left in left-to-right text, right in right-to-left) at
        // its intrinsic size. The zeros leave the other three sides without a drawable.
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_banner, 0, 0, 0)
        compoundDrawablePadding = 16
        setPadding(32, 16, 32, 16)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        // Reads the holder's position at tap time, so it matches the row as it is now, not as it
        // was bound.
        holder.title.setOnClickListener { onBellClick(holder.adapterPosition) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val title: MaterialTextView) : RecyclerView.ViewHolder(title)
}
