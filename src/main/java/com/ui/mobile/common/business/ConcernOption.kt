/*
 * Groups the background drawables and text colors a follow-style button uses in its concern and
 * unConcern states, with two preset combinations shared from the companion object.
 */
package com.ui.mobile.common.business

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ui.mobile.R

data class ConcernOption(
    @DrawableRes val concernBgRes: Int,
    @DrawableRes val unConcernBgRes: Int,
    @ColorRes val concernTextColorRes: Int,
    @ColorRes val unConcernTextColorRes: Int
){
    companion object {
        /**
         * Preset for the person card; each state has its own background and its own text color.
         */
        val personCardOption= ConcernOption(R.drawable.button_bg_login, R.drawable.button_bg_followed, R.color.white,R.color.colorTextFollowInPersonCard)
        val fansListOption= ConcernOption(R.drawable.button_bg_attention_un, R.drawable.button_bg_attention_ed, R.color.colorAccent,R.color.text_info)
    }
}
