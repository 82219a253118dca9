/*
 * Variant of BaseFragment that inflates through a subclass-made ViewBinding, keeps it in binding,
 * and passes attachToRoot false so the base class gets an unattached root.
 */
package com.ui.mobile.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding, T : BasePresenter<*>> : BaseFragment<T>() {

    lateinit var binding : VB

    abstract fun onCreateViewBinding(layoutInflater: LayoutInflater,container: ViewGroup?, attachToRoot: Boolean):VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = onCreateViewBinding(inflater,container,false)
        return binding.root
    }

}
