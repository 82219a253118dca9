/*
 * A mutable keyword record in which only sort cannot be null.
 */
package com.ui.mobile.common.entity

data class HotKeywordModel(
        var id: String?,
        var keywords: String?,
        var sort: String,
        var custom: String?
)
