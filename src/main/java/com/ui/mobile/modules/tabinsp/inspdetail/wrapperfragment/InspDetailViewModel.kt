/*
 * Holds the ordered detail items that the pager adapter reads by position, and derives pager ids
 * from each item's workId parsed as a Long. Items are appended page by page, cleared all at once,
 * or removed by workId. getItemId and containsItem cast every element to InspWorkModel; delete
 * skips any other type.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.wrapperfragment

import androidx.lifecycle.ViewModel

import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.InspWorkModel

/**
 * 详情页数据ViewModel
 */
class InspDetailViewModel : ViewModel() {

    private val detailList: MutableList<BaseModel> = mutableListOf()

    /**
     * 数据大小
     */
    fun size(): Int {
        return detailList.size
    }

    /**
     * 增加更多数据
     */
    fun addData(list: ArrayList<BaseModel>): Boolean {
        return detailList.addAll(list)
    }

    fun get(position: Int): BaseModel {
        return detailList[position]
    }

    /**
     * 获取数据第几项id
     */
    fun getItemId(position: Int): Long? {
        // Null when the profile or workId is missing. A workId that is not a decimal number makes
        // toLong throw.
        val model = detailList[position] as InspWorkModel
        return model.workProfile?.workId?.toLong()
    }

    /**
     * 判断adapter是否存在集合中
     */
    fun containsItem(itemId: Long): Boolean {
        // Linear scan that returns on the first numeric match. Items without a workId are skipped.
        for (model in detailList) {
            model as InspWorkModel
            val id = model.workProfile?.workId
            id?.let { workId ->
                if (itemId == workId.toLong()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 清空数据
     */
    fun clear() {
        detailList.clear()
    }

    fun delete(workId: String) {
        var targetModel: BaseModel? = null
        // The whole list is scanned, so with duplicate workIds the last match is chosen, and each
        // call removes only one item.
        for (model in detailList) {
            if (model is InspWorkModel) {
                val workProfile = model.workProfile
                if (workProfile?.workId == workId) {
                    targetModel = model
                }
            }
        }

        // An unknown workId leaves the list unchanged.
        if (targetModel != null) {
            detailList.remove(targetModel)
        }
    }

}
