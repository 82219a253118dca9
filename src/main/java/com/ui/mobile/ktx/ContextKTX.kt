/*
 * Gives every Context a layoutInflater property that calls LayoutInflater.from(this) on each read.
 */
package com.ui.mobile.ktx

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
