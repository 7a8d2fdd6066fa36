package com.meldalin.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

/**
 * A list of one-line items, such as fleets or plans; a tap reports the item's position.
 */
class TextListAdapter(private val onItemClick: (Int) -> Unit = {}) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    var items: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MenuAdapter.ViewHolder(MaterialTextView(parent.context).apply {
        setPadding(48, 32, 48, 32)
    })

    override fun onBindViewHolder(holder: MenuAdapter.ViewHolder, position: Int) {
        holder.title.text = items[position]
        holder.title.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = items.size
}
