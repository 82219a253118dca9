/*
 * Shows the activity_utalk_sign layout through view binding, with a presenter that adds nothing,
 * and closes the screen when the commit view is tapped.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalksign

import android.os.Bundle
import android.view.LayoutInflater
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.databinding.ActivityUtalkSignBinding

class UTalkSignActivity : BaseBindingActivity<ActivityUtalkSignBinding, UTalkSignPresenter>() {

    override fun createPresenter(): UTalkSignPresenter {
        return UTalkSignPresenter(this)
    }

    override fun initData() {
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_utalk_sign
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUtalkSignBinding {
        return ActivityUtalkSignBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tapping commit only finishes the activity; nothing is sent or saved before it closes.
        binding.tvCommit.setOnClickListener { finish() }
    }


}
