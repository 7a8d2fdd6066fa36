/*
 * Shows each ItemClickEnum constant, in declaration order, as a padded text row, and passes the
 * tapped row's position and constant to onItemClick. The entry list is fixed when the adapter is
 * built, so it has no setter and never notifies changes.
 */
package com.meldalin.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.utility.ItemClickEnum

/**
 * The entries of the side menu; a tap reports the entry and its position.
 */
class MenuAdapter(private val onItemClick: (Int, ItemClickEnum) -> Unit = { _, _ -> }) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    private val items = ItemClickEnum.values().toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(MaterialTextView(parent.context).apply {
        // Padding values are raw pixels, not dp.
        setPadding(48, 32, 48, 32)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.setText(items[position].title)
        // The position is read when the tap happens, not captured here, so a recycled holder
        // reports the entry it shows now.
        holder.title.setOnClickListener { onItemClick(holder.adapterPosition, items[holder.adapterPosition]) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val title: MaterialTextView) : RecyclerView.ViewHolder(title)
}
