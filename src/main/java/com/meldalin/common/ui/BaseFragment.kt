/*
 * Sets up each fragment the way BaseActivity sets up a screen, but in onCreateView: the layout is
 * inflated unattached to the container, given viewModel as vm, then init and observeEvents run
 * before the root is returned for the fragment manager to attach.
 */
package com.meldalin.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.meldalin.android.BR
import javax.inject.Inject

/**
 * Base of the app's fragments: binds [getLayoutId] with [viewModel] as its `vm` variable, then
 * runs [init] and [observeEvents].
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    @Inject
    lateinit var viewModel: VM

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun init()

    abstract fun observeEvents()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle rather than the fragment's, so layout observers stop when the view
        // is destroyed even while the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.vm, viewModel)
        init()
        observeEvents()
        return binding.root
    }
}
