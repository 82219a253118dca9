/*
 * Holds a user id and a relation string, with data-class value equality and copy.
 */
package com.ui.mobile.modules.tabinsp.list.viewholder

data class FollowPayload(
    val userId : String,
    val relation : String
)
