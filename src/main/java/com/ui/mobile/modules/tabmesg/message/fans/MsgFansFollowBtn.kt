/*
 * A follow button that inflates view_msg_fans_follow and restyles its tv_attention text for each
 * relation state the AbsFollowButton base calls. The following and mutual states share the grey
 * "attention_ed" background. The not-following and follows-me states both show "+关注" in blue on
 * the "attention_un" background. Each setter finds the TextView by id when it runs.
 */
package com.ui.mobile.modules.tabmesg.message.fans

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import com.ui.mobile.R
import com.ui.mobile.common.follow.AbsFollowButton

class MsgFansFollowBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFollowButton(context, attrs, defStyleAttr) {

    override fun getLayoutRes() = R.layout.view_msg_fans_follow
    /**
     * This must name the same view that every setter below looks up.
     */
    override val tvId get() = R.id.tv_attention

    // 已关注
    override fun setFollow() {
        findViewById<TextView>(R.id.tv_attention).apply {
            text = "已关注"
            setBackgroundResource(R.drawable.button_bg_attention_ed)
            setTextColor(Color.parseColor("#FFBFC4CD"))
        }
    }

    // 未关注
    override fun setNonFollow() {
        // This gives the same text, background and colour as setFollowMe.
        findViewById<TextView>(R.id.tv_attention).text = "+关注"
        findViewById<TextView>(R.id.tv_attention).setBackgroundResource(R.drawable.button_bg_attention_un)
        findViewById<TextView>(R.id.tv_attention).setTextColor(Color.parseColor("#FF3D7EFF"))
    }

    // 互相关注
    override fun setMutualFollow() {
        findViewById<TextView>(R.id.tv_attention).apply {
            text = "互相关注"
            setBackgroundResource(R.drawable.button_bg_attention_ed)
            setTextColor(Color.parseColor("#FFBFC4CD"))
        }
    }

    // 关注我就显示+关注
    override fun setFollowMe() {
        findViewById<TextView>(R.id.tv_attention).apply {
            text = "+关注"
            setBackgroundResource(R.drawable.button_bg_attention_un)
            setTextColor(Color.parseColor("#FF3D7EFF"))
        }
    }


}
