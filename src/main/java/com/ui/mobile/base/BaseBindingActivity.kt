/*
 * Variant of BaseActivity that builds its content from a ViewBinding made by the subclass instead
 * of a layout id, so getContentViewId throws rather than being used.
 */
package com.ui.mobile.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<VB : ViewBinding, T : BasePresenter<*>> : BaseActivity<T>() {

    lateinit var binding : VB

    override fun onCreateView() {
        binding = onCreateViewBinding(layoutInflater)
        setContentView(binding.root)
    }

    override fun getContentViewId(): Int {
        throw  IllegalStateException("Not Support")
    }

    abstract fun onCreateViewBinding(layoutInflater: LayoutInflater):VB


}
