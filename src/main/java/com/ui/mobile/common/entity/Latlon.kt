/*
 * A latitude-longitude pair whose empty value is a new (0.0, 0.0) on each read.
 */
package com.ui.mobile.common.entity

import java.io.Serializable

data class Latlon(val latitude: Double, val longitude: Double) : Serializable {
    companion object {
        val empty: Latlon
            get() = Latlon(0.0, 0.0)
    }
}
