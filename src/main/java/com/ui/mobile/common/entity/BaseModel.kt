/*
 * Shared base that makes each list entity a serializable multi-item adapter row.
 */
package com.ui.mobile.common.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

abstract class BaseModel(private var baseType: String):MultiItemEntity, Serializable{
}
