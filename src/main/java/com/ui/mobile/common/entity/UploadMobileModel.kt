/*
 * Serializable, immutable record of a user's id, name, token, phone, portrait and signature.
 */
package com.ui.mobile.common.entity

data class UploadMobileModel(
        val userId: String,
        val userName: String,
        val token: String,
        val phone: String,
        val portraitUrl: String,
        val signature: String
) : java.io.Serializable
