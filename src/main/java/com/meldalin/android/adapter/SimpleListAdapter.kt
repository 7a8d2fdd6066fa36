package com.meldalin.android.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

/**
 * A list with one plain view per item: [create] makes it (a text row unless given), [bind] fills
 * it, and a tap reports the item to [onClick].
 */
class SimpleListAdapter<T>(
    private val items: List<T>,
    private val create: (Context) -> View = { MaterialTextView(it).apply { setPadding(48, 32, 48, 32) } },
    private val onClick: ((T) -> Unit)? = null,
    private val bind: (View, T) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(create(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder.itemView, items[position])
        onClick?.let { click -> holder.itemView.setOnClickListener { click(items[holder.adapterPosition]) } }
    }

    override fun getItemCount() = items.size
}
