/*
 * Holds a version check result with download link, version details and a force flag.
 */
package com.ui.mobile.common.entity

data class CheckVersionModel(val downForce: Int
                             , val downUrl: String
                             , val introduce: String
                             , val type: Int
                             , val versionCode: Int
                             , val versionName: String){

    /**
     * Only a downForce of 2 counts as forced.
     */
    fun isForce():Boolean {
        return downForce == 2
    }
}
