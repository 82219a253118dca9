/*
 * Shows another user's card. start puts the given UserModel into the intent under USER_MODEL.
 * onCreate makes the status bar transparent with light mode off, passes the user to the layout's
 * PersonCardFragment with scroll-to-top set, and has the fragment's back callback finish the
 * activity.
 */
package com.ui.mobile.modules.tabmine.personCard

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.ui.mobile.R
import com.ui.mobile.common.entity.UserModel
import org.jetbrains.anko.startActivity

/**
 * 他人名片-详情-页
 * */
class PersonCardActivity : AppCompatActivity() {
    companion object {
        const val USER_MODEL = "userModel"
        fun start(context: Context, userModel: UserModel?) {
            context.startActivity<PersonCardActivity>(USER_MODEL to userModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_card)

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)

        // The safe cast gives null if the id holds some other type, and then neither block below
        // runs.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as? PersonCardFragment
        fragment?.run {
            updatePersonInfo(intent.getSerializableExtra(USER_MODEL) as UserModel?, true)
        }
        fragment?.run {
            setBackListener(object : PersonCardFragment.BackListener {
                override fun onBack() {
                    finish()
                }

            })
        }
    }

}
