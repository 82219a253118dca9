/*
 * Collect button whose keepNumTv carries both the count and a left compound icon. Selecting always
 * applies the pressed collect icon. Unselecting replaces the icon only after a drawable has been
 * supplied through setUnselectRes; until then this class leaves the icon untouched. setData stores
 * the profile and passes its keep count to setNum.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

import com.ui.mobile.R
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.keep.AbskeepButton
import com.ui.mobile.utils.ResourceUtil

/**
 * 自定义收藏按钮
 * 灵感详情页收藏按钮视图
 */
class InspKeepBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbskeepButton(context, attrs, defStyleAttr) {

    private var mProfileModel: WorkProfileModel? = null

    /**
     * 设置收藏数文字颜色
     */
    fun setTextColor(color: Int) {
        // tvId is keepNumTv.
        findViewById<TextView>(tvId).setTextColor(color)
    }

    /**
     * Also used by setTextColor and both icon overrides to find the count view.
     */
    override val tvId: Int get() {
        return R.id.keepNumTv
    }

    /**
     * While null, setUnSelect keeps the current icon instead of clearing it.
     */
    var unkeepRes: Drawable? = null


    fun setUnselectRes(keepRes: Drawable) {
        unkeepRes = keepRes
    }

    override fun setUnSelect(isClick: Boolean) {
        // The base runs first, so the icon set below is the last one this method applies.
        super.setUnSelect(isClick)
        unkeepRes?.let {
            val tv = findViewById<TextView>(tvId)
            tv.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
    }

    override fun setSelect(isClick: Boolean) {
        super.setSelect(isClick)
        val tv = findViewById<TextView>(tvId)
        tv.setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtil.getDrawable(R.drawable.tool_icon_collect_pre),
            null,
            null,
            null
        )
    }

    fun setData(profileModel: WorkProfileModel) {
        mProfileModel = profileModel
        // A missing count is shown as empty text, not as zero.
        val num = profileModel.keepNum ?: ""
        setNum(num)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_insp_keep
    }


}
