package com.ui.mobile.common.entity

/**
 * Search suggestions; each entry of g holds one suggested query q.
 */
data class AssociativeWordModel(val g: List<GBean>?) {

    data class GBean(val q: String?)
}
