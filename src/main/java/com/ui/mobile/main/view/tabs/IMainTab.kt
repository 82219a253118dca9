package com.ui.mobile.main.view.tabs

/**
 * 主页Tab
 */
interface IMainTab {

    /**
     * 当前子选项卡页被选中
     */
    fun onSelect()

    /**
     * 当前子选项卡取消选择
     */
    fun onUnselect()

    /**
     * 子选项卡刷新
     */
    fun onRefresh()

    /**
     * 显示红点未读个数
     */
    fun setRedDot(unRead: Int)

    /**
     * 清除红点
     */
    fun clearRedDot()
}
