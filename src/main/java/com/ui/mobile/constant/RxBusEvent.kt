/*
 * Holds a shared string constant that names the user-follow event.
 */
package com.ui.mobile.constant

object RxBusEvent {
    const val USER_FOLLOW_EVENT = "userFollowEvent"
}
