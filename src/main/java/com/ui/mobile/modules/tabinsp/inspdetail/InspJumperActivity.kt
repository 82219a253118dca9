/*
 * Hosts a two-page pager: page 0 is an InspWrapperFragment opened at the position passed in the
 * intent, and page 1 is a PersonCardFragment. The wrapper reports page changes through
 * onPageChange. The activity then loads the author of the work at that position from
 * InspDataManager into the person card and tells the manager to scroll there. Returning from the
 * person card, by its back callback or by a key release, moves the pager to page 0. Order matters:
 * parseDataFromIntent must run before wrapperFragment is first touched, and the manager syncs its
 * position once the activity is destroyed.
 */
package com.ui.mobile.modules.tabinsp.inspdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import com.ui.mobile.R
import com.ui.mobile.base.AbsNotchFitActivity
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.databinding.ActivityInspJumperLayoutBinding
import com.ui.mobile.modules.tabinsp.data.InspDataManager
import com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment.InspWrapperFragment
import com.ui.mobile.modules.tabmine.personCard.PersonCardFragment

class InspJumperActivity : AbsNotchFitActivity<ActivityInspJumperLayoutBinding, InspJumperPresenter>(), OnPageChangeListener {


    private var jumpPos: Int = 0

    /**
     * Person card page, whose back callback animates the pager to page 0.
     */
    private val userPage: PersonCardFragment by lazy {
        PersonCardFragment().apply {
            listener = object : PersonCardFragment.BackListener {
                override fun onBack() {
                    this@InspJumperActivity.binding.wrapperViewPager.setCurrentItem(0, true)
                }
            }
        }
    }

    // Created lazily so that jumpPos has been read from the intent first
    private val wrapperFragment: InspWrapperFragment by lazy {
        InspWrapperFragment.instance(jumpPos)
    }

    /**
     * The adapter captures both lazily built pages, so its first access forces them into
     * existence; this happens in initView, after jumpPos is set.
     */
    private val mAdapter: JumperAdapter by lazy {
        JumperAdapter(this, supportFragmentManager, wrapperFragment, userPage)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityInspJumperLayoutBinding {
        return ActivityInspJumperLayoutBinding.inflate(layoutInflater)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_insp_jumper_layout
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Must come before the next line, because reading wrapperFragment runs its lazy
        // initializer, which would otherwise capture jumpPos as 0.
        parseDataFromIntent()

        wrapperFragment.onPageChangeListener = this

        binding.wrapperViewPager.adapter = mAdapter
    }

    override fun initData() {

    }

    /**
     * The author is taken from detailViewModel at this position. If the manager has no view model
     * or no item there, or the item is not an InspWorkModel, the safe-call chain yields null and
     * null is passed on.
     */
    override fun onPageChange(position: Int) {

        userPage.updatePersonInfo(InspDataManager.g()
                .detailViewModel?.get(position)?.let {
                    it as? InspWorkModel
                }?.workProfile?.author, true)

        InspDataManager.g().onScrollTo(position)
    }


    private fun parseDataFromIntent() {

        jumpPos = intent.getIntExtra(KEY_JUMP_POSITION, 0)
    }

    override fun createPresenter(): InspJumperPresenter {
        return InspJumperPresenter(this)
    }

    /**
     * Fixed two-page adapter where position 0 returns the list wrapper and any other position
     * returns the person card. It hands back the same instances on every call rather than new
     * fragments.
     */
    class JumperAdapter(val context: Context, fm: FragmentManager,
                        val inspList: InspWrapperFragment, val userPage: PersonCardFragment)
        : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {

            return if (position == 0) {
                inspList
            } else {
                userPage
            }
        }

        override fun getCount(): Int {

            return 2
        }
    }

    /**
     * While page 1 shows, any released key is intercepted, not only back.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        // On the user page, go back to the list page instead of passing the key on
        if (binding.wrapperViewPager.currentItem == 1) {
            binding.wrapperViewPager.currentItem = 0
            // Returning here skips super.onKeyUp, so the key does not reach the activity's default
            // handling.
            return false
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the manager syncs its position once per destroyed jumper
        // screen.
        InspDataManager.g().syncPosition()
    }

    companion object {

        val KEY_JUMP_POSITION = "key_jump_position"

        /**
         * Each given flag is added to the intent; passing none leaves the default launch
         * behaviour.
         */
        fun start(context: Context, position: Int, vararg flags: Int) {
            val intent = Intent(context, InspJumperActivity::class.java)
            intent.putExtra(KEY_JUMP_POSITION, position)
            for (flag in flags) {
                intent.addFlags(flag)
            }
            context.startActivity(intent)
        }
    }
}
