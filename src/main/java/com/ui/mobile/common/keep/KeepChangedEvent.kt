package com.ui.mobile.common.keep

/**
 * workId 作品id
 * isKeep 是否收藏
 * num 数量
 * */
class KeepChangedEvent(val workId:String,val isKeep:Boolean,val num:Int) {

}
