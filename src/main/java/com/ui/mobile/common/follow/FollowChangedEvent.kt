package com.ui.mobile.common.follow

/**
 * userId 关注id
 * relation 0=未关注(对方也没被关注)
1=关注
2=被对方关注
3=互相关注
 * */
class FollowChangedEvent(val userId:String,val relation:String) {
}
