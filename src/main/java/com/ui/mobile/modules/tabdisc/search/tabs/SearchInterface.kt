/*
 * Contract that lets a search tab receive the entered query text.
 */
package com.ui.mobile.modules.tabdisc.search.tabs

interface SearchInterface {
    fun onSearch(txt:String)
}
