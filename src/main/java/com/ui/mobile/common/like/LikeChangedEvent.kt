package com.ui.mobile.common.like

/**
 * 描述：喜欢数变化的事件通知
 */

class LikeChangedEvent(val workId: String, val isLike: Boolean, val num: Int)
