package com.meldalin.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

/**
 * The entries of the side menu.
 */
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    private val items = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(MaterialTextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position]
    }

    override fun getItemCount() = items.size

    class ViewHolder(val title: MaterialTextView) : RecyclerView.ViewHolder(title)
}
