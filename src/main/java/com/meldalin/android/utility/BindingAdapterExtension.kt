/*
 * Data binding adapters: two attach list adapters to RecyclerViews, and one sets an answer image
 * from a LiveData's current value.
 */
package com.meldalin.android.utility

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.adapter.NotificationAdapter
import com.meldalin.android.model.QuestionsModel

@BindingAdapter("notificationAdapter")
fun notificationAdapter(view: RecyclerView, adapter: NotificationAdapter?) {
    view.adapter = adapter
}

@BindingAdapter("menuAdapter")
fun menuAdapter(view: RecyclerView, adapter: MenuAdapter?) {
    view.adapter = adapter
}

@BindingAdapter("rideTestAnswerOption")
fun rideTestAnswerOption(view: AppCompatImageView, data: MutableLiveData<QuestionsModel>?) {
    // Reads only the current value; a null LiveData or a null value leaves the image unchanged.
    data?.value?.let { view.setImageResource(it.image) }
}
