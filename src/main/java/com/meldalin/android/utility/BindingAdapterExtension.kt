package com.meldalin.android.utility

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.adapter.NotificationAdapter

@BindingAdapter("notificationAdapter")
fun notificationAdapter(view: RecyclerView, adapter: NotificationAdapter?) {
    view.adapter = adapter
}

@BindingAdapter("menuAdapter")
fun menuAdapter(view: RecyclerView, adapter: MenuAdapter?) {
    view.adapter = adapter
}
