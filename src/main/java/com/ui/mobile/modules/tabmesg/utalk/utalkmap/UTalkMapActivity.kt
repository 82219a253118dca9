/*
 * Opens a map screen for one Latlon carried in the launching Intent. start stores it as a
 * Serializable extra under KEY_UTALK_MAP, adds each given flag and launches the activity. initView
 * sets up the immersive status bar, wires the back button to finish, and has the positioning card
 * read the same extra back.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkmap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.entity.Latlon
import com.ui.mobile.databinding.ActivityUtalkMapBinding
import java.io.Serializable

class UTalkMapActivity : BaseBindingActivity<ActivityUtalkMapBinding,UTalkMapPresenter>() {

    companion object {
        private const val TAG = "UTalkMapActivity"
        const val KEY_UTALK_MAP="key_utalk_map"
        /**
         * flags may be empty, in which case the Intent is sent with no added flags.
         */
        fun start(context: Context,latlon: Latlon,vararg flags:Int) {
            val intent = Intent(context, UTalkMapActivity::class.java)
            intent.putExtra(KEY_UTALK_MAP,latlon as Serializable)
            flags.forEach {
                intent.addFlags(it)
            }
            context.startActivity(intent)
        }
    }

    var mZoom = 13.5f

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityUtalkMapBinding =
        ActivityUtalkMapBinding.inflate(layoutInflater)

    override fun createPresenter() : UTalkMapPresenter {
        return UTalkMapPresenter(this)
    }

    override fun getContentViewId(): Int = R.layout.activity_utalk_map

    override fun initView(savedInstanceState: Bundle?) {
        initImmersionStatusBar();
        setContentStatusBarPadding(binding.ivUtalkMapBack)
        //返回按钮
        binding.ivUtalkMapBack.setOnClickListener {
            finish()
        }

        //定位
        binding.cdPositioning.setOnClickListener {
            val intent = this.intent
            // Relies on the screen having been opened through start; without that extra the
            // non-null cast throws.
            val latlon =intent.getSerializableExtra(KEY_UTALK_MAP) as Latlon

        }
    }

    override fun initData() {
    }

}
