/*
 * Keeps two shared Gson instances in a lazily created singleton: a plain one for writing JSON and
 * one that reads polymorphic BaseModel JSON by a type label. Callers normally use the companion
 * functions; toJson goes through the plain instance and fromJson through the typed one, so the two
 * paths use different configuration.
 */
package com.ui.mobile.common.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ui.mobile.common.entity.ActionProfileModel
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.common.entity.InspDetailModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.entity.RecentWorkModel
import com.ui.mobile.common.entity.TeamModel
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkCommentModel
import com.ui.mobile.common.entity.WorkLabelModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.entity.WorkRichTextModel
import com.ui.mobile.modules.tabinsp.list.entity.RecentInspItem
import java.lang.reflect.Type

class GsonProvider private constructor() {

    /**
     * Maps each value of the JSON field baseType to a BaseModel subclass; a subclass not listed
     * here cannot be picked by typedGson. Labels come either from literal strings or from the
     * class's TAG constant.
     */
    val runtimeTypeAdapterFactory: RuntimeTypeAdapterFactory<BaseModel> =
            RuntimeTypeAdapterFactory.of(BaseModel::class.java, "baseType")
                    .registerSubtype(WorkRichTextModel::class.java, "WorkRichTextModel")
                    .registerSubtype(WorkLabelModel::class.java, "WorkLabelModel")
                    .registerSubtype(RecentWorkModel::class.java, "RecentWorkModel")
                    .registerSubtype(WorkCommentModel::class.java, "WorkCommentModel")
                    .registerSubtype(WorkProfileModel::class.java, WorkProfileModel.TAG)
                    .registerSubtype(ActionProfileModel::class.java, "ActionProfileModel")
                    .registerSubtype(UTalkProfileModel::class.java, "UTalkProfileModel")
                    .registerSubtype(InspDetailModel::class.java, InspDetailModel.TAG)
                    .registerSubtype(GlobalResultModel::class.java, GlobalResultModel.TAG)
                    .registerSubtype(RecentInspItem::class.java, RecentInspItem.TAG)
                    .registerSubtype(InspWorkModel::class.java, InspWorkModel.TAG)
                    .registerSubtype(TeamModel::class.java, "TeamModel")
                    .registerSubtype(UserModel::class.java, UserModel.TAG)

    val typedGson: Gson = GsonBuilder().registerTypeAdapterFactory(runtimeTypeAdapterFactory).create()

    val gson: Gson = Gson()

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first calls still build one
        // instance.
        private val instance: GsonProvider by lazy { GsonProvider() }

        fun gson(): Gson {
            return instance.gson
        }

        fun typedGson(): Gson {
            return instance.typedGson
        }


        // Subtype registration does not apply on this path.
        fun toJson(obj: Any): String {
            return gson().toJson(obj)
        }

        // T is inferred at the call site and not checked against t.
        fun <T> fromJson(json: String?, t: Type?): T {
            return typedGson().fromJson<T>(json, t)
        }


    }
}
