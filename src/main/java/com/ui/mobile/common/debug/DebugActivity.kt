/*
 * Hosts a debug screen where one button calls MockApi.printApiProtocol and a switch chooses
 * between the test and online environments. The choice is stored through SPUtils under
 * KEY_IS_TEST_ENV. After a 3000 ms delay, the activity clears its tasks, starts LoginActivity in a
 * fresh task and ends the process, so the next launch reads the new setting.
 */
package com.ui.mobile.common.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.MockApi
import com.ui.mobile.databinding.ActivityDebugBinding
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.utils.HandlerUtil
import com.ui.mobile.utils.showToast

/**
 * Desc:Debug界面
 */
class DebugActivity : BaseBindingActivity<ActivityDebugBinding, DebugPresent>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityDebugBinding {
        return ActivityDebugBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DebugPresent {
        return DebugPresent(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_debug
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.exportProtocol.setOnClickListener { MockApi.printApiProtocol() }

        //切换测试和线上环境
        val testEnv = SPUtils.getInstance().getBoolean(KEY_IS_TEST_ENV, false)

        // The switch is the inverse of the stored flag, so checked means online. For example,
        // testEnv false shows the switch checked, and unchecking it stores true.
        binding.switchHost.setSwitchButton(!testEnv) { _, isChecked ->
            SPUtils.getInstance().put(KEY_IS_TEST_ENV, !isChecked)//记录当前
            showToast("将在3s后重启App")
            //3s后重启
            HandlerUtil.runOnUiThreadDelay({
                // Finishes this activity and every activity below it with the same affinity before
                // login is launched.
                ActivityCompat.finishAffinity(this)

                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                // Ends the process right after login is started, so nothing held in memory under
                // the old environment carries over.
                Runtime.getRuntime().exit(0)
            }, 3000)
        }
    }

    override fun initData() {

    }

    companion object {
        const val KEY_IS_TEST_ENV = "key_is_test_env";

        fun start(context: Context) {
            context.startActivity(Intent(context, DebugActivity::class.java))
        }
    }
}
