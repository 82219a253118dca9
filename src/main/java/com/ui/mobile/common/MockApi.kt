/*
 * Serves the app's screens in two ways: some methods call the real backend through RetrofitClient,
 * and others build sample responses from MockDataUtil and write them out as a readable protocol
 * description. Network methods share one shape: the request observable is composed with
 * RxScheduler, bound to the caller's lifecycle with AutoDispose, and each BaseObserver outcome is
 * wrapped into a GlobalResultModel for the optional callback. Mock methods wrap sample data with
 * code "0", serialize it with GsonProvider, pass the text to output, and some then parse that JSON
 * back into the declared generic type. printApiProtocol is the entry point for the export: it
 * clears the shared protocol file and then calls the mock methods one after another, so the file's
 * sections follow that call order. Every instance method reaches the same single MockApi through
 * g(), and all output goes to the same lazily resolved file.
 */
package com.ui.mobile.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvishew.xlog.XLog
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.UIApp
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.entity.ActionProfileModel
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.GlobalResultModel
import com.ui.mobile.common.entity.InspDetailModel
import com.ui.mobile.common.entity.MagFansModel
import com.ui.mobile.common.entity.MessageDetailModel
import com.ui.mobile.common.entity.UTalkDetailModel
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkCommentModel
import com.ui.mobile.common.entity.WorkDetailModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.network.GsonProvider
import com.ui.mobile.modules.tabmesg.dynamic.DynamicModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast
import java.io.File

/**
 * The private constructor means callers cannot create instances and must use g(), so the class has
 * one shared object.
 */
class MockApi private constructor() {
    /**
     * Used as a prefix on only some of the protocol sections that output writes.
     */
    private val TAG = "MockApi"

    companion object {
        /**
         * The directory and File object are resolved on first access, not at class load. The file
         * itself is created only when output first appends to it.
         */
        private val printFile: File by lazy {
            // The !! makes this first access throw if the app has no external files directory, for
            // example when external storage is unavailable.
            val dir = UIApp.getInstance().getExternalFilesDir("mock")!!
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Every section written by output lands in this one file, appended in the order the
            // methods run.
            File(dir, "protocol.txt")
        }
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to g() still get the
         * same instance.
         */
        private val INSTANCE: MockApi by lazy {
            MockApi()
        }

        /**
         * Every caller, including printApiProtocol, reaches the methods below through this
         * accessor.
         */
        fun g(): MockApi {
            return INSTANCE
        }

        /**
         * Rebuilds the whole protocol document in one pass. It must run on a thread that can do
         * file I/O and also show a toast.
         */
        fun printApiProtocol() {
            // The file is deleted first because output only appends. Without this, each export
            // would add a second copy of every section after the first.
            if (printFile.exists()) {
                printFile.delete()
            }
            g().apply {
                // Writes the shared-parameter header so it is the first section in the file.
                output("公共参数:\nuserId(当前登陆的用户id，空的话表示未登录)")
                // This call has two arguments, so it resolves to the lifecycle-bound network
                // overload with view set to null. That overload returns at once, so this line
                // writes nothing to the file.
                requestInspList("userid001",null)
                // 消息页数据
                requestMessageDetail()
                // UTalk详情
                requestUTalkDetail("")
                // 账号密码登录
                loginByName("","")
                // 验证码登录
                loginByPhone("","")
                // 获取验证码
                sendVerifyCode("")
                // 设置密码
                setPassword("")
                // 绑定手机号
                bindPhone("","")
                // 完善个人信息
                improvePersolalInfo("","","")
                // 经验页请求列表
                requestExprList("","")
                // 消息-赞/评论/收藏/动态页列表
                requestDynamicList("","")
                // 消息-粉丝页列表
                requestMsgFansList("")
                // 消息-消息-设计大赛列表
                requestMatchList("","")
                // 消息-消息-UTalk列表
                requestUTalkList("")
                // UTalk页-往期回顾列表
                requestUTalkOldList("","")
                // 发现页-列表
                requestFindList(0,"ALL")
                // 发现页-推荐关注页列表
                requestRecommendCareList()
                // 发现页-推荐设计师页列表
                requestRecommendDesignerList()
                // 消息页-私聊列表
                requestChatList("user_id_01")
                // 消息页-系统通知列表
                requestNoticeList(0)
                // 个人主页-粉丝列表
                requestFansList(0)
                // 个人主页-关注列表
                requestFollowList(0)
                // 用户信息
                requestUserInfo("user_id_01")
                // 作品列表
                requestWorkList("user_id_01",0,"my")
                // 即刻列表
                requestInspList("user_id_01",0,"my")
                // 经验列表
                requestExperList("user_id_01",0,"my")

                // Runs only after all the calls above return, so the toast appears once every
                // section has been appended.
                showToast("导出完成！")
            }
        }
    }

    /**
     * Fetches one page of items through the backend and reports the result on the callback. A null
     * view means there is no lifecycle to bind to, so the method returns without making the
     * request or calling the callback.
     */
    fun requestInspList(pn:String,view: LifecycleOwner?,callback: ((GlobalResultModel<InspDetailModel>) -> Unit)? = null){
        // Guards the AndroidLifecycleScopeProvider.from call below, which needs a non-null owner.
        if (view == null){
            return
        }
        // The page argument goes to getInspList unchanged. The AutoDispose binding disposes the
        // subscription when the owner reaches ON_DESTROY, so the callback is not invoked after the
        // screen is destroyed.
        RetrofitClient.getApi().getInspList(pn)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<InspDetailModel>() {
                // A null body is dropped here, so on that path the callback is never invoked;
                // callers must not wait on it for completion.
                override fun onHandleSuccess(t: InspDetailModel?) {
                    t?.let {
                        val resultModel = getWrapperSuccessResult(it)
                        callback?.invoke(resultModel)
                    }
                }

                // The cast is unchecked because generics are erased at runtime. It succeeds, and
                // the data it carries is null, so only the code and message are meaningful to the
                // callback.
                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: "") as GlobalResultModel<InspDetailModel>)
                }
            })
    }

    /**
     * Takes a non-null owner, so unlike requestInspList there is no early return and the request
     * is always sent.
     */
    fun requestWorkDetail(workId:String,view: LifecycleOwner,callback: ((GlobalResultModel<WorkDetailModel>) -> Unit)? = null){
        RetrofitClient.getApi().getWorkDetail(workId)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<WorkDetailModel>() {
                // As in requestInspList, a null body skips the callback entirely.
                override fun onHandleSuccess(t: WorkDetailModel?) {
                    t?.let {
                        val resultModel = getWrapperSuccessResult(it)
                        callback?.invoke(resultModel)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: "") as GlobalResultModel<WorkDetailModel>)
                }
            })
    }

    /**
     * The workId, isInsp and isKeep strings are passed to the API as given; this method does not
     * check or convert them.
     */
    fun commitKeep(workId: String,isInsp:String,isKeep:String, view: LifecycleOwner, callback: ((GlobalResultModel<Any>) -> Unit)? = null) {
        RetrofitClient.getApi().commitKeep(workId,isInsp,isKeep)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                // A null body still reaches the callback as a success with null data.
                override fun onHandleSuccess(t: Any?) {
                    callback?.invoke(getWrapperSuccessResult(t))
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: ""))
                }
            })
    }

    /**
     * Follows the same shape as commitKeep: a success with a null body is still reported to the
     * callback, with null data.
     */
    fun commitFollow(userId: String,isFollow:String, view: LifecycleOwner, callback: ((GlobalResultModel<Any>) -> Unit)? = null) {
        RetrofitClient.getApi().commitFollow(userId,isFollow)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    callback?.invoke(getWrapperSuccessResult(t))
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: ""))
                }
            })
    }

    /**
     * The isInsp and isLike strings go to commitLike unchanged. The callback receives code "0"
     * with whatever body came back, including null.
     */
    fun commitLike(workId: String,isInsp:String,isLike:String, view: LifecycleOwner, callback: ((GlobalResultModel<Any>) -> Unit)? = null) {
        RetrofitClient.getApi().commitLike(workId,isInsp,isLike)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    callback?.invoke(getWrapperSuccessResult(t))
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: ""))
                }
            })
    }

    /**
     * Converts the Int page to a String for getCommentList, so page 0 is sent as "0". A null view
     * returns before any request, just as in requestInspList.
     */
    fun requestComment(workId:String,pn:Int, view: LifecycleOwner?, callback: ((GlobalResultModel<WorkCommentModel>) -> Unit)? = null, laoding: Runnable? = null) {
        if (view == null){
            return
        }
        RetrofitClient.getApi().getCommentList(workId,pn.toString())
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<WorkCommentModel>() {
                // A null comment model is not reported, so the callback fires only for a non-null
                // page of comments or for an error.
                override fun onHandleSuccess(t: WorkCommentModel?) {
                    t?.let {
                        val resultModel = getWrapperSuccessResult(it)
                        callback?.invoke(resultModel)
                    }
                }

                // Same unchecked, erasure-based cast as in requestInspList; the data is null.
                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: "") as GlobalResultModel<WorkCommentModel>)
                }
            })
    }

    /**
     * The four strings are passed to postComment in the order workId, comment, replyTo, commentId.
     * Swapping arguments at a call site would not be caught, because they share one type.
     */
    fun commitComment(workId:String,comment:String,replyTo:String,commentId:String, view: LifecycleOwner, callback: ((GlobalResultModel<Any>) -> Unit)? = null) {
        RetrofitClient.getApi().postComment(workId,comment,replyTo,commentId)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                // Unlike commitKeep, commitFollow and commitLike, a null body here skips the
                // callback, so a caller waiting on it for completion gets no signal.
                override fun onHandleSuccess(t: Any?) {
                    t?.let {
                        callback?.invoke(getWrapperSuccessResult(it))
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: ""))
                }
            })

    }

    /**
     * Runs synchronously with no network call: it wraps the sample message model, writes its JSON
     * to the protocol file, and returns it.
     */
    fun requestMessageDetail(): GlobalResultModel<MessageDetailModel> {
        // Code "0" with an empty message matches the success code that getWrapperSuccessResult
        // uses, but the message text differs ("" here, "success" there).
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().messageDetailModel)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【请求消息页数据】：\n【参数:】workId(作品Id,只能是数字))\n【返回:】${json}")
        // Returns the parsed JSON rather than the sample instance, so the caller gets exactly what
        // the protocol file shows. The anonymous TypeToken keeps the generic type for Gson.
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<MessageDetailModel>>() {
        }.type)
    }

    /**
     * The utalkId argument is not used; every call returns the same sample detail model.
     */
    fun requestUTalkDetail(utalkId: String): GlobalResultModel<UTalkDetailModel> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().uTalkDetailModel)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【请求UTalk详情页数据】：\n【参数:】utalkId \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<UTalkDetailModel>>() {
        }.type)
    }

    /**
     * Neither credential is checked, and the response always reports success. The user comes from
     * MockDataUtil's oneRandomUser property, so the returned user can differ between calls.
     */
    fun loginByName(userName: String, password: String): GlobalResultModel<UserModel> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().oneRandomUser)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【账号密码登录】：\n【参数:】userName, password\n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<UserModel>>() {
        }.type)
    }

    /**
     * The same as loginByName, but it takes phone and code; both are ignored.
     */
    fun loginByPhone(phone: String, code: String): GlobalResultModel<UserModel> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().oneRandomUser)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【验证码登录】：\n【参数:】phone, code\n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<UserModel>>() {
        }.type)
    }

    /**
     * The data is always the fixed string literal below, whatever phone is passed.
     */
    fun sendVerifyCode(phone: String): GlobalResultModel<String> {
        val resultModel = GlobalResultModel("0", "", "1234")
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【发送验证码】：\n【参数:】phone \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<String>>() {
        }.type)
    }

    /**
     * Returns a success envelope with null data, so callers can read only the code and the
     * message.
     */
    fun setPassword(password: String): GlobalResultModel<String> {
        val resultModel = GlobalResultModel("0", "", null)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【设置密码】：\n【参数:】password \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<String>>() {
        }.type)
    }

    /**
     * The phone and code are ignored; the result is a success envelope with null data.
     */
    fun bindPhone(phone: String, code: String): GlobalResultModel<String> {
        val resultModel = GlobalResultModel("0", "", null)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【绑定手机号】：\n【参数:】phone，code \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<String>>() {
        }.type)
    }

    /**
     * All three arguments are ignored, and the result is a success envelope with null data.
     */
    fun improvePersolalInfo(image: String, userName: String, signature: String): GlobalResultModel<String> {
        val resultModel = GlobalResultModel("0", "", null)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【完善个人信息】：\n【参数:】image，userName，signature \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<String>>() {
        }.type)
    }

    /**
     * page and tag do not affect the data; only the protocol text lists the accepted tag values.
     * The same workProfiles list is returned for every page and tag.
     */
    fun requestExprList(page: String, tag: String): GlobalResultModel<List<WorkProfileModel>> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().workProfiles)
        val json = GsonProvider.toJson(resultModel)
        output("【请求「经验页」列表数据接口】：\n" +
                "【参数:】page(请求的页数 从0开始)，\n" +
                "\ttag(标签，枚举值：\n" +
                "\t\tRECOMD(推荐),\n" +
                "\t\tNEW(最新),\n" +
                "\t\tHOT(最热),\n" +
                "\t\tTUTORL(教程),\n" +
                "\t\tEXPR(经验/观点),\n" +
                "\t\tSTANDARD(规范/资料),\n" +
                "\t\tINTERVIEW(人物访谈),\n" +
                "\t\tINDUSTRY(行业资讯),\n" +
                "\t\tTREND(设计趋势),\n" +
                "【返回值:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<WorkProfileModel>>>() {
        }.type)
    }

    /**
     * Like requestExprList, the sample list is the same for every page and tag. The note appended
     * after the JSON describes the type codes and when the comment fields are filled.
     */
    fun requestDynamicList(page: String, tag: String): GlobalResultModel<List<DynamicModel>> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().dynamicModels)
        val json = GsonProvider.toJson(resultModel)
        output("【请求「消息-赞/评论/收藏/动态页列表」列表数据接口】：\n" +
                "【参数:】page(请求的页数 从0开始)，\n" +
                "\ttag(标签，枚举值：\n" +
                "\t\tLIKE(消息-赞),\n" +
                "\t\tCOMMENT(消息-评论),\n" +
                "\t\tCOLLECT(消息-收藏),\n" +
                "\t\tDYNAMIC(消息-动态),\n" +
                "【返回值:】$json"+"\n" +
                "【注:】返回值中的type: 0(赞), 1(关注), 2(收藏), 3(评论/回复)\n" +
                "\t\tuserComment: (用户的评论，只有type==3时才有值)\n" +
                "\t\ttargetComment: (我的评论，只有赞了我的评论和回复了我的评论时才有值),\n" +
                "\n")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<DynamicModel>>>() {
        }.type)
    }

    /**
     * Returns the shared sample fan list; page is ignored.
     */
    fun requestMsgFansList(page: String): GlobalResultModel<List<MagFansModel>> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().msgFans)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【消息-粉丝页列表】：\n【参数:】page \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<MagFansModel>>>() {
        }.type)
    }

    /**
     * page and tag are ignored, so every call returns the same actionProfileModel list.
     */
    fun requestMatchList(page: String, tag: String): GlobalResultModel<List<ActionProfileModel>> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().actionProfileModel)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【消息-设计大赛】：\n【参数:】image \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<ActionProfileModel>>>() {
        }.type)
    }

    /**
     * Shares uTalkProfileModel with requestUTalkOldList, so both return identical data.
     */
    fun requestUTalkList(page: String): GlobalResultModel<List<UTalkProfileModel>> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().uTalkProfileModel)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【消息-UTalk】：\n【参数:】image \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<UTalkProfileModel>>>() {
        }.type)
    }

    /**
     * Neither page nor utalkId changes the result.
     */
    fun requestUTalkOldList(page: String, utalkId: String): GlobalResultModel<List<UTalkProfileModel>> {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().uTalkProfileModel)
        val json = GsonProvider.toJson(resultModel)
        output("$TAG:【UTalk往期回顾】：\n【参数:】image, utalkId(表示从哪个utalk详情页跳过来，不一定有用，没用可以删去) \n【返回:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<UTalkProfileModel>>>() {
        }.type)
    }

    /**
     * 请求发现页列表
     */
    fun requestFindList(page: Int, tag: String): GlobalResultModel<List<BaseModel>> {
        // The data is MockDataUtil's mixed findList typed as BaseModel. When the JSON is parsed
        // back, Gson builds each item as BaseModel, not as its concrete subtype.
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().findList)
        val json = GsonProvider.toJson(resultModel)
        output("【请求「发现页」列表数据接口】：\n" +
                "【参数:】page(请求的页数 从0开始)，\n" +
                "\ttag(标签，枚举值：\n" +
                "\t\tALL(全部推荐),\n" +
                "\t\tHOME(首页推荐),\n" +
                "\t\tEDITOR(编辑推荐),\n" +
                "\t\tNORMAL(普通推荐),\n" +
                "\t\tCARE(关注),\n" +
                "\t\tNEWS(最新),\n" +
                "\t\tSHARE(佳作分享))\n" +
                "【返回值:】$json")
        return GsonProvider.fromJson(json, object : TypeToken<GlobalResultModel<List<BaseModel>>>() {
        }.type)
    }

    /**
     * Returns nothing; it only writes a protocol section, and it is called only from
     * printApiProtocol.
     */
    fun requestRecommendCareList() {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().userList)
        output("【请求「发现页-关注-推荐关注」列表接口】：\n" + "【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * Uses the same userList as requestRecommendCareList, so both sections show the same JSON.
     */
    fun requestRecommendDesignerList() {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().userList)
        output("【请求「发现页-关注-设计师」列表接口】：\n" + "【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * userId is not used; the section always shows the shared chatList.
     */
    fun requestChatList(userId: String) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().chatList)
        output("【请求「私聊页面」数据】:\n【参数：】userId(对话的用户ID)\n【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * Writes only; page does not change the sample noticeList.
     */
    fun requestNoticeList(page: Int) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().noticeList)
        output("【请求「系统通知」列表数据】：\n" + "【参数:】page(请求的页数 从0开始)，\n" +
                "【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * Reuses userList, so the fans, following and recommendation sections all show the same users.
     */
    fun requestFansList(page: Int) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().userList)
        output("【请求「我的粉丝」列表接口】：\n" + "【参数:】page(请求的页数 从0开始)，\n" +
                "【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * The same data as requestFansList, with a different heading.
     */
    fun requestFollowList(page: Int) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().userList)
        output("【请求「我的关注」列表接口】：\n" + "【参数:】page(请求的页数 从0开始)，\n" +
                "【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * userId is ignored; the section shows the shared userInfo sample.
     */
    fun requestUserInfo(userId: String) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().userInfo)
        output("【请求用户基础信息接口】：\n" + "【参数:】userId(用户ID)\n" + "【返回值:】${GsonProvider.toJson(resultModel)}")
    }

    /**
     * subList(0, 5) takes indices 0 to 4, so workProfiles must hold at least five items or this
     * throws IndexOutOfBoundsException. None of the three arguments changes the result.
     */
    fun requestWorkList(userId: String, page: Int, type: String) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().workProfiles.subList(0,5))
        output(
            "【请求作品列表接口】：\n" +
                    "【参数:】userId(用户ID), page(请求的页数 从0开始), type(作品类型：枚举值\n" +
                    "    my：我的作品\n" +
                    "    like：点赞的作品\n" +
                    "    collect：收藏的作品)\n" +
                    "【返回值:】${GsonProvider.toJson(resultModel)}"
        )
    }

    /**
     * Uses the same five-item slice of workProfiles as requestWorkList, with the same size
     * precondition.
     */
    fun requestExperList(userId: String, page: Int, type: String) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().workProfiles.subList(0,5))
        output(
            "【请求经验列表接口】：\n" +
                    "【参数:】userId(用户ID), page(请求的页数 从0开始), type(作品类型：枚举值\n" +
                    "    my：我的作品\n" +
                    "    like：点赞的作品\n" +
                    "    collect：收藏的作品)\n" +
                    "【返回值:】${GsonProvider.toJson(resultModel)}"
        )
    }

    /**
     * This three-argument overload is the mock that writes a protocol section, unlike the
     * two-argument network one above. subList(1, 3) takes indices 1 and 2, so inspirModel must
     * hold at least three items.
     */
    fun requestInspList(userId: String, page: Int, type: String) {
        val resultModel = GlobalResultModel("0", "", MockDataUtil.g().inspirModel.subList(1,3))
        output(
            "【请求即刻列表接口】：\n" +
                    "【参数:】userId(用户ID), page(请求的页数 从0开始), type(作品类型：枚举值\n" +
                    "    my：我的作品\n" +
                    "    like：点赞的作品\n" +
                    "    collect：收藏的作品)\n" +
                    "【返回值:】${GsonProvider.toJson(resultModel)}"
        )
    }

    /**
     * A null view returns without sending the delete or calling the callback. A success is
     * reported even when the body is null.
     */
    fun deleteWork(workId:String,view: LifecycleOwner?,callback: ((GlobalResultModel<Any>) -> Unit)? = null){
        if (view == null){
            return
        }
        RetrofitClient.getApi().deleteWork(workId)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    callback?.invoke(getWrapperSuccessResult(t))
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: ""))
                }
            })
    }

    /**
     * Has the same shape as deleteWork: a null-view guard, a lifecycle-bound request and a success
     * reported with possibly null data.
     */
    fun hideWork(workId:String,view: LifecycleOwner?,callback: ((GlobalResultModel<Any>) -> Unit)? = null){
        if (view == null){
            return
        }
        RetrofitClient.getApi().hideWork(workId)
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {
                override fun onHandleSuccess(t: Any?) {
                    callback?.invoke(getWrapperSuccessResult(t))
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    callback?.invoke(getWrapperErrorResult(stateCode, msg ?: ""))
                }
            })
    }

    /**
     * Every network success is stamped with code "0" and message "success". The generic T keeps
     * the callback's element type.
     */
    private fun <T> getWrapperSuccessResult(obj: T?): GlobalResultModel<T> {
        return GlobalResultModel("0", "success", obj)
    }

    /**
     * Errors keep the backend's state code and message with null data. The declared type is Any,
     * so typed callers must cast the result, as requestInspList does.
     */
    private fun getWrapperErrorResult(error: String, msg: String): GlobalResultModel<Any> {
        return GlobalResultModel(error, msg, null)
    }

    /**
     * Each section is both logged and appended, so the device log and the file receive the same
     * text in the same order.
     */
    private fun output(protocol: String) {
        // The whole section goes to the log at info level, including the full JSON body.
        XLog.i(protocol)
        // appendText creates the file if it is missing and adds a newline after each section,
        // which separates the sections. It runs on the calling thread, so any disk error
        // propagates to that caller.
        printFile.appendText(protocol + "\n")
    }
}
