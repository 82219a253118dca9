package com.ui.mobile.modules.tabinsp.inspdetail.detail.event

/**
 * 发送删除事件
 */
class InspWorkRemoveEvent(val workId: String)
