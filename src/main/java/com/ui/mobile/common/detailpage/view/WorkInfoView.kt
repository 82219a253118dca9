package com.ui.mobile.common.detailpage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.databinding.ViewWorkInfoBinding
import com.ui.mobile.ktx.layoutInflater

class WorkInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewWorkInfoBinding

    /**
     * True means the next onClick shows the panel. It is kept apart from visibility, so it stays
     * accurate only if onClick is the only thing that changes visibility.
     */
    private var isHide = true

    init {
        binding = ViewWorkInfoBinding.inflate(context.layoutInflater, this, true)
        // Hidden at construction whatever the XML sets, which matches the starting isHide of true.
        if (visibility != GONE) {
            visibility = GONE
        }
    }

    fun setData(profile: WorkProfileModel) {
        binding.workType.text = profile.workType
        binding.workAttribute.text = profile.workAttribute
        // Old icons are removed first so repeated setData calls do not stack icons from earlier
        // works.
        binding.copyRightView.removeAllViews()
        profile.workCopyRightIcons?.forEach {
            binding.copyRightView.addIcon(it)
        }
        binding.workCopyRight.text = profile.workCopyRightText

    }

    fun onClick() {
        if (isHide) {
            if (visibility != VISIBLE) {
                visibility = VISIBLE
            }
        } else {
            if (visibility != GONE) {
                visibility = GONE
            }
        }
        isHide = !isHide
    }

}
