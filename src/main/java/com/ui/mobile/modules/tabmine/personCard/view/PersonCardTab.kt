/*
 * A three-tab selector strip that shows one selected tab at a time and can keep a ViewPager in
 * step with it in both directions. The selected tab is widened to 85dp, with its "pre" icon and a
 * visible label. The previous tab shrinks to 36dp, shows its "def" icon and hides its label. A tab
 * click restyles the tabs and moves the pager. A page change from the pager calls callOnClick on
 * the matching tab, which reuses the same click path. selectedIndex is the only state shared by
 * the two directions.
 */
package com.ui.mobile.modules.tabmine.personCard.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.ui.mobile.R
import com.ui.mobile.databinding.TabPersonCardWorksBinding
import com.ui.mobile.ktx.layoutInflater

class PersonCardTab : RelativeLayout {

    private lateinit var binding: TabPersonCardWorksBinding
    private var viewPager: ViewPager? = null
    /**
     * Position of the selected tab in the parallel view and drawable lists; it starts at 0, so the
     * first tab counts as selected before any click.
     */
    private var selectedIndex = 0

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = TabPersonCardWorksBinding.inflate(context.layoutInflater, this, true)

        // The five lists are parallel: entry i of each belongs to the same tab, and the clicked
        // tab's tag indexes into all of them.
        val rlViews = listOf(
            binding.personIconWorkRL,
            binding.personIconExperienceRL,
            binding.personIconInspirationRL
        )
        val ivViews = listOf(
            binding.personIconWorkIV,
            binding.personIconExperienceIV,
            binding.personIconInspirationIV
        )
        val tvViews = listOf(
            binding.personIconWorkTV, binding.personIconExperienceTV, binding.personIconInspirationTV
        )
        val drawablePre = listOf(
            R.drawable.personal_icon_works_pre,
            R.drawable.personal_icon_experience_pre,
            R.drawable.personal_icon_inspiration_pre
        )
        val drawableDef = listOf(
            R.drawable.personal_icon_works_def,
            R.drawable.personal_icon_experience_def,
            R.drawable.personal_icon_inspiration_def
        )

        for (i in rlViews) {
            i.setOnClickListener {
                // Each tab's tag holds its index
                val nextIndex = i.tag.toString().toInt()
                // Clicking the already-selected tab does nothing; this guard also stops the echo
                // when the pager reports the same page back.
                if (nextIndex != selectedIndex) {
                    rlViews[selectedIndex].setBackgroundResource(R.drawable.bg_tab_works_person_card_unselect)
                    rlViews[nextIndex].setBackgroundResource(R.drawable.bg_tab_works_person_card_selected)


                    // Shrink the old tab to 36dp and widen the new one to 85dp, converting dp to
                    // pixels first; layoutParams is reassigned so the width change is applied.
                    rlViews[selectedIndex].layoutParams.also {
                        it.width = SizeUtils.applyDimension(
                            36f, TypedValue.COMPLEX_UNIT_DIP
                        ).toInt()
                        rlViews[selectedIndex].layoutParams = it
                    }

                    rlViews[nextIndex].layoutParams.also {
                        it.width = SizeUtils.applyDimension(
                            85f, TypedValue.COMPLEX_UNIT_DIP
                        ).toInt()
                        rlViews[nextIndex].layoutParams = it
                    }

                    ivViews[selectedIndex].setImageResource(drawableDef[selectedIndex])
                    ivViews[nextIndex].setImageResource(drawablePre[nextIndex])

                    tvViews[selectedIndex].visibility = GONE
                    tvViews[nextIndex].visibility = VISIBLE

                    // The index is updated before setCurrentItem because that call can trigger
                    // onPageSelected, which clicks the same tab again; with the index already
                    // equal, the guard skips it.
                    selectedIndex = nextIndex
                    viewPager?.setCurrentItem(nextIndex)
                }
            }
        }
    }

    /**
     * Stores the pager so tab clicks can change its page, and adds a listener so swipes select the
     * matching tab.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        this.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Pages 0 to 2 map to the tabs in list order; any other position is ignored.
                when (position) {
                    0 -> {
                        binding.personIconWorkRL.callOnClick()
                    }
                    1 -> {
                        binding.personIconExperienceRL.callOnClick()
                    }
                    2 -> {
                        binding.personIconInspirationRL.callOnClick()
                    }
                }
            }

        })
    }
}
