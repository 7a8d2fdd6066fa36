package com.meldalin.common.utility.dotloaders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meldalin.common.manager.ResourceManger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The base of the dot loaders, with the app's themed resources. */
@AndroidEntryPoint(View::class)
open class DotsLoaderBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_DotsLoaderBaseView(context, attrs) {

    @Inject
    lateinit var res: ResourceManger
}
