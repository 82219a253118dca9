/*
 * Settings screen that sends each row tap to its own screen or action. The message switch reads
 * and writes a boolean preference. The record row shows a value from the global config and opens a
 * web page. Logout clears the account and restarts at the login screen in a fresh task. The
 * presenter supplies only the title bar's back handling.
 */
package com.ui.mobile.modules.tabmine.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.view.SettingSwitchButton
import com.ui.mobile.databinding.ActivitySettingBinding
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.modules.tabmine.setting.about.AboutActivity
import com.ui.mobile.modules.tabmine.setting.feedback.FeedbackActivity
import com.ui.mobile.modules.tabmine.setting.loginSetting.LoginSettingActivity
import com.ui.mobile.modules.tabmine.setting.userinfo.UserInfoActivity
import com.ui.mobile.modules.tabmine.setting.view.SettingItemView
import com.ui.mobile.upgrade.UpgradeUtils
import com.ui.mobile.utils.GlobalConfigManager

class SettingActivity : BaseBindingActivity<ActivitySettingBinding, SettingPresenter>(), View.OnClickListener,
    SettingSwitchButton.OnManualCheckedChangeListener{


    override fun onCreateViewBinding(layoutInflater: LayoutInflater)=ActivitySettingBinding.inflate(layoutInflater)

    companion object{
        fun start(context : Context){
            val starter = Intent(context,SettingActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        //备案
        val recordNumber = GlobalConfigManager.g.getConfig()?.beian?:""
        // Looked up by id rather than through the binding; its tap is handled by the
        // siv_record_num branch of onClick.
        val recordNumSetting =  findViewById<SettingItemView>(R.id.siv_record_num)
        recordNumSetting.setOnClickListener(this)
        recordNumSetting.setHintText(recordNumber)
    }

    private fun initListener() {
        binding.settingTitle.setOnTitleActionListener(mPresenter.actionListener)
        // Starts from the saved preference, true when none was ever stored; changes come back
        // through onManualCheckedChanged.
        binding.messageNotifySwitch.setSwitchButton(
            SPUtils.getInstance().getBoolean("key_is_message_enable",true),this
        )
        binding.userInfoSetting.setOnClickListener(this)
        binding.accountManage.setOnClickListener(this)
        binding.about.setOnClickListener(this)
        binding.checkUpdate.setOnClickListener(this)
        // The version label is a fixed string, not read from the package.
        binding.checkUpdate.setHintText("当前版本 v1.1.10")
        binding.feedback.setOnClickListener(this)
        binding.logOut.setOnClickListener(this)
    }

    override fun getContentViewId(): Int = R.layout.activity_setting

    override fun initData() {

    }

    override fun createPresenter(): SettingPresenter {
        return  SettingPresenter(this)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){
            R.id.userInfoSetting ->{
                UserInfoActivity.start(this)
            }

            R.id.accountManage ->{
                LoginSettingActivity.start(this);
            }
            R.id.about ->{
               AboutActivity.start(this);
            }
            R.id.checkUpdate ->{
                UpgradeUtils.check(this,true)
            }
            R.id.feedback ->{
                FeedbackActivity.start(this);
            }
            R.id.siv_record_num ->{
                // Opens the page in any app that handles ACTION_VIEW; with no such app
                // startActivity throws ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://beian.miit.gov.cn/?wm=vt1#/home")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.logOut ->{
                //退出
                AccountManager.g().logout()
                // Logout runs first. CLEAR_TASK with NEW_TASK drops every activity in the task, so
                // back cannot return to settings once login is shown.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setClass(this,LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onManualCheckedChanged(view: SettingSwitchButton?, isChecked: Boolean) {
        // Same key and default as initListener, so the switch keeps its state between visits.
        SPUtils.getInstance().put("key_is_message_enable",isChecked)
    }


}
