package com.ui.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.sahasbhop.apngview.ApngImageLoader
import com.ui.mobile.R

/**
 * 空页面View
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.empty_layout, this, true)
    }

    companion object{
        /**
         * 关注的人没东西
         */
        const val TYPE_EMPTY_FOLLOW = 1

        /**
         * 收藏的作品没东西
         */
        const val TYPE_EMPTY_KEEP = 2

        /**
         * 评论没东西
         */
        const val TYPE_EMPTY_COMMENT = 3

        /**
         * 点赞没东西
         */
        const val TYPE_EMPTY_LIKE = 4

        /**
         * 其他消息没东西
         */
        const val TYPE_EMPTY_MESSAGE = 5

        /**
         * 无网络
         */
        const val TYPE_NO_NET = 6

        /**
         * 我无作品
         */
        const val TYPE_EMPTY_WORK = 7

        /**
         * 搜索无结果
         */
        const val TYPE_EMPTY_SEARCH = 8
        /**
         * Keys are the TYPE_ constants. TYPE_EMPTY_SEARCH reuses the empty_data_collect asset with
         * its own message.
         */
        val resMap = mapOf(
                Pair(TYPE_EMPTY_FOLLOW,Pair("empty_data_attention", "你还没有关注任何人呢～")),
                Pair(TYPE_EMPTY_KEEP,Pair("empty_data_collect", "还没有收藏过任何作品呢～")),
                Pair(TYPE_EMPTY_COMMENT,Pair("empty_data_comment", "还没有评论，抢个沙发吧～")),
                Pair(TYPE_EMPTY_LIKE,Pair("empty_data_like", "你还没有点过赞呢～")),
                Pair(TYPE_EMPTY_MESSAGE,Pair("empty_data_message", "这里还没有消息～")),
                Pair(TYPE_NO_NET,Pair("empty_data_network", "咦，找不到网络了～")),
                Pair(TYPE_EMPTY_WORK,Pair("empty_data_work", "你还没有发布过作品呢～")),
                Pair(TYPE_EMPTY_SEARCH,Pair("empty_data_collect", "童鞋，木有找到相关内容～"))
            )
    }

    /**
     * 设置展示内容
     *
     * @param type 空页面类型，对应 resMap 中的键
     */
    fun setContent(type: Int):EmptyView {
        ApngImageLoader.getInstance().displayApng("assets://apng/${resMap[type]?.first}.png", findViewById<ImageView>(R.id.iv_empty_icon), ApngImageLoader.ApngConfig(0, true))
        findViewById<TextView>(R.id.tv_empty_text).text = resMap[type]?.second
        return this
    }

    /**
     * 设置展示内容
     *
     * @param apngName 动图apng文件名
     * @param text 空列表展示文字
     */
    fun setContent(apngName: String?, text: String):EmptyView {
        ApngImageLoader.getInstance().displayApng("assets://apng/${apngName}.png", findViewById<ImageView>(R.id.iv_empty_icon), ApngImageLoader.ApngConfig(0, true))
        findViewById<TextView>(R.id.tv_empty_text).text = text
        return this
    }
}
