/*
 * Hosts five tab pages in a ViewPager2 and switches between them from the tab bar, an RxBus
 * message or a new intent. initViewPager builds the page list once, reusing any fragments the
 * fragment manager restored. It hands that same list to MainPageAdapter and to the tab bar, so
 * both share one page order. jumpTo maps a fragment class to its index in that list, so the order
 * in initViewPager and the indices in jumpTo must stay in step. Leaving through the back button
 * needs two presses within two seconds.
 */
package com.ui.mobile.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.databinding.ActivityMainBinding
import com.ui.mobile.modules.tabdisc.MainDiscoveryFragment
import com.ui.mobile.modules.tabexpr.MainExperimentFragment
import com.ui.mobile.modules.tabinsp.MainInspirationFragment
import com.ui.mobile.modules.tabmesg.MainMessageFragment
import com.ui.mobile.modules.tabmine.MainMineFragment
import com.ui.mobile.upgrade.UpgradeUtils
import com.ui.mobile.utils.showToast
import com.ui.mobile.utils.rxbus.RxBus

class MainActivity : BaseBindingActivity<ActivityMainBinding, MainPresenter>() {

    override fun getContentViewId(): Int {
        return R.layout.activity_main
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
        initImmersionStatusBar()
    }

    override fun initData() {
        UpgradeUtils.check(this, false)
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    /**
     * Page fragments in tab order; index i here is ViewPager2 item i and tab bar position i.
     */
    private val fragments = mutableListOf<Fragment>()

    private fun initViewPager() {
        fragments.addAll(listOf(
                MainDiscoveryFragment(),
                MainExperimentFragment(),
                MainInspirationFragment(),
                MainMessageFragment(),
                MainMineFragment()).map { page ->
            // After a re-creation the pager shows the pages that the fragment manager restored.
            supportFragmentManager.fragments.firstOrNull { it.javaClass == page.javaClass } ?: page
        })

        binding.mainTabViewPager.apply {
            adapter = MainPageAdapter(this@MainActivity, fragments, this@MainActivity, binding.mainTabBar)
            // With 5 pages the limit is 4, which covers every other page on either side of any
            // tab, so all pages stay attached while switching.
            offscreenPageLimit = fragments.size - 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Runs on every selection, whether it comes from the tab bar or from jumpTo
                // setting currentItem.
                override fun onPageSelected(position: Int) = binding.mainTabBar.setRefreshListener(position)
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        }

        binding.mainTabBar.attachToViewPager(fragments, binding.mainTabViewPager)
        // Turns off swiping, so the page changes only when code sets currentItem.
        binding.mainTabViewPager.isUserInputEnabled = false
        // Registers with this activity's class name as the tag; a posted non-null Class selects
        // the matching tab, and null is ignored.
        RxBus.getDefault().subscribe(this, MainActivity::class.java.name, object : RxBus.Callback<Class<*>>(){
            override fun onEvent(target: Class<*>?) {
                if (target != null){
                    jumpTo(target)
                }
            }

        })
    }

    /**
     * A class not listed below leaves the current tab unchanged; for example,
     * MainMessageFragment::class.java selects item 3.
     */
    private fun jumpTo(target: Class<*>){
        when (target) {
            MainDiscoveryFragment::class.java -> binding.mainTabViewPager.currentItem = 0
            MainExperimentFragment::class.java -> binding.mainTabViewPager.currentItem = 1
            MainInspirationFragment::class.java -> binding.mainTabViewPager.currentItem = 2
            MainMessageFragment::class.java -> binding.mainTabViewPager.currentItem = 3
            MainMineFragment::class.java -> binding.mainTabViewPager.currentItem = 4
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        // The extra carries a page Class; without it the current tab is kept.
        if (intent.getSerializableExtra("key_target_tab") != null) {
            val target = intent.getSerializableExtra("key_target_tab")
            jumpTo(target as Class<*>)
        }
    }

    /**
     * Time of the last back press in milliseconds; at 0 the gap to the real clock is far above
     * 2000, so the first press only shows the toast.
     */
    var preTime: Long = 0L

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Presses at t=1000 and t=2500 are 1500 ms apart, so the second one exits; at t=1000 and
        // t=3500 the second only shows the toast again and restarts the window.
        if (currentTime - preTime < 2000L) {
            moveTaskToBack(true)
            finish()
        } else {
            showToast("再次点击退出")
            preTime = currentTime
        }
    }

    companion object {
        /**
         * Builds an explicit intent and ORs each flag into it; with no flags the activity starts
         * with the default launch behaviour.
         */
        fun start(context: Context, vararg flags: Int) {
            val intent = Intent(context, MainActivity::class.java)
            for (flag in flags) {
                intent.addFlags(flag)
            }
            context.startActivity(intent)
        }
    }
}
