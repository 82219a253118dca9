package com.ui.mobile;

import com.ui.mobile.base.BaseResponseBody;
import com.ui.mobile.common.entity.ActionProfileModel;
import com.ui.mobile.common.entity.BaseModel;
import com.ui.mobile.common.entity.ChatModel;
import com.ui.mobile.common.entity.CheckVersionModel;
import com.ui.mobile.common.entity.GuideModel;
import com.ui.mobile.common.entity.HotKeywordModel;
import com.ui.mobile.common.entity.InspDetailModel;
import com.ui.mobile.common.entity.MessageDetailModel;
import com.ui.mobile.common.entity.NoticeModel;
import com.ui.mobile.common.entity.SearchParamsResult;
import com.ui.mobile.common.entity.UTalkDetailModel;
import com.ui.mobile.common.entity.UTalkProfileModel;
import com.ui.mobile.common.entity.UploadMobileModel;
import com.ui.mobile.common.entity.UserInfoModel;
import com.ui.mobile.common.entity.UserModel;
import com.ui.mobile.common.entity.WorkCommentModel;
import com.ui.mobile.common.entity.WorkCountModel;
import com.ui.mobile.common.entity.WorkDetailModel;
import com.ui.mobile.common.entity.WorkProfileModel;
import com.ui.mobile.modules.tabdisc.tabs.tabCare.entity.DiscFollowModel;
import com.ui.mobile.modules.tabmesg.dynamic.DynamicModel;
import com.ui.mobile.wxapi.WXAccessEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The backend API. Reads are GET with query parameters, changes are form-encoded POST; every
 * answer except the WeChat token exchange is {errCode, message, content}. The signed-in user
 * travels in the userId and token headers that RetrofitClient adds.
 */
public interface APIService {

    // ---- start and account ----

    @GET("app/guide")
    Observable<BaseResponseBody<GuideModel>> getGuidePage();

    @GET("app/checkVersion")
    Observable<BaseResponseBody<CheckVersionModel>> checkVersion(@Query("versionCode") String versionCode);

    /** userName is a phone number or a user name. */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponseBody<UserModel>> login(@Field("userName") String userName, @Field("password") String password);

    /** type: login, reg, bind, bindmb, reset, changemb or logff. */
    @FormUrlEncoded
    @POST("user/sendSms")
    Observable<BaseResponseBody<Object>> sendSms(@Field("type") String type, @Field("phone") String phone);

    /** Logs in, or registers an unknown phone, with a code sent for login, reg or reset. */
    @FormUrlEncoded
    @POST("user/quickLogin")
    Observable<BaseResponseBody<UserModel>> quickLogin(@Field("phone") String phone, @Field("code") String code);

    /** Binds or changes the phone of the signed-in user, or of a third-party login that got "201". */
    @FormUrlEncoded
    @POST("user/upmobile")
    Observable<BaseResponseBody<UploadMobileModel>> upmobile(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/editPwd")
    Observable<BaseResponseBody<Object>> editPwd(@Field("phone") String phone, @Field("code") String code,
                                                 @Field("password") String password, @Field("confirmPassword") String confirmPassword);

    @FormUrlEncoded
    @POST("user/delAccount")
    Observable<BaseResponseBody<Object>> delAccount(@Field("code") String code);

    /** Sets a password with the token of a code login; sent without the token headers. */
    @FormUrlEncoded
    @POST("user/findPwd")
    Observable<BaseResponseBody<Object>> findPwd(@Field("userId") String userId, @Field("token") String token,
                                                 @Field("password") String password);

    /** The WeChat code-for-token exchange; its answer is not wrapped. */
    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    Observable<WXAccessEntity> getWXAccessEntity(@Query("appid") String appId, @Query("secret") String secret,
                                                 @Query("code") String code);

    @FormUrlEncoded
    @POST("user/wxlogin")
    Observable<BaseResponseBody<UserModel>> wxlogin(@Field("openid") String openid, @Field("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("user/qqlogin")
    Observable<BaseResponseBody<UserModel>> qqlogin(@Field("accessToken") String accessToken);

    @FormUrlEncoded
    @POST("user/weibologin")
    Observable<BaseResponseBody<UserModel>> weibologin(@Field("accessToken") String accessToken);

    /** type: wechat, qq or weibo. */
    @FormUrlEncoded
    @POST("user/unBind")
    Observable<BaseResponseBody<Object>> unBind(@Field("type") String type);

    /** image: a data URI; the answer is the address of the stored avatar. */
    @FormUrlEncoded
    @POST("user/upavater")
    Observable<BaseResponseBody<String>> upavater(@Field("image") String image);

    /** Null or empty values leave the field as it is. */
    @FormUrlEncoded
    @POST("user/perfect")
    Observable<BaseResponseBody<Object>> perfect(@Field("userName") String userName);

    @FormUrlEncoded
    @POST("user/perfect")
    Observable<BaseResponseBody<Object>> perfect(@Field("userName") String userName, @Field("signature") String signature);

    @FormUrlEncoded
    @POST("user/perfect")
    Observable<BaseResponseBody<Object>> perfect(@Field("userName") String userName, @Field("signature") String signature,
                                                 @Field("portraitUrl") String portraitUrl, @Field("sex") String sex);

    // ---- users and follows ----

    @GET("user/info")
    Observable<BaseResponseBody<UserInfoModel>> getUserInfo(@Query("toUser") String userId);

    /** isFollow "1" or "0"; the answer is the new relation "0".."3". */
    @FormUrlEncoded
    @POST("user/follow")
    Observable<BaseResponseBody<Object>> commitFollow(@Field("toUser") String userId, @Field("isFollow") String isFollow);

    /** userIds: a comma-separated list. */
    @FormUrlEncoded
    @POST("user/batchFollow")
    Observable<BaseResponseBody<Object>> batchFollow(@Field("userIds") String userIds, @Field("isFollow") String isFollow);

    @GET("user/fans")
    Observable<BaseResponseBody<List<UserModel>>> getMyFansList(@Query("page") String page);

    @GET("user/follows")
    Observable<BaseResponseBody<List<UserModel>>> getMyConcernsList(@Query("page") String page);

    /** type: "" (my works), priase or collect. */
    @GET("user/workCount")
    Observable<BaseResponseBody<WorkCountModel>> getWorkCount(@Query("type") String type);

    /** type: my, like or collect. */
    @GET("user/works")
    Observable<BaseResponseBody<List<WorkProfileModel>>> getWorkList(@Query("toUser") String toUser, @Query("type") String type);

    @GET("user/experiences")
    Observable<BaseResponseBody<List<WorkProfileModel>>> getExpList(@Query("toUser") String toUser, @Query("type") String type);

    @GET("user/inspirations")
    Observable<BaseResponseBody<List<WorkProfileModel>>> getInspirList(@Query("toUser") String toUser, @Query("type") String type);

    // ---- feeds and search ----

    /** tag: HOME, ALL, EDITOR, NORMAL, CARE, NEWS or SHARE; pages count from 0. */
    @GET("home/list")
    Observable<BaseResponseBody<List<BaseModel>>> getHomePageList(@Query("tag") String tag, @Query("page") String page);

    @GET("home/discFollow")
    Observable<BaseResponseBody<DiscFollowModel>> discFollow();

    /** type: RECOMD, NEW, HOT, TUTORL, EXPR, STANDARD, INTERVIEW, INDUSTRY or TREND. */
    @GET("experience/list")
    Observable<BaseResponseBody<List<WorkProfileModel>>> getExperienceList(@Query("type") String type, @Query("page") String page);

    @GET("insp/list")
    Observable<BaseResponseBody<InspDetailModel>> getInspList(@Query("page") String page);

    @GET("search/types")
    Observable<BaseResponseBody<SearchParamsResult>> getSearchTypes();

    @GET("search/hotKey")
    Observable<BaseResponseBody<List<HotKeywordModel>>> getHotKey();

    /** keywords, type (project, experience, single, des or team), page (from 1) and filter keys. */
    @GET("search")
    Observable<BaseResponseBody<List<BaseModel>>> getSearch(@QueryMap Map<String, String> query);

    // ---- works ----

    @GET("work/detail")
    Observable<BaseResponseBody<WorkDetailModel>> getWorkDetail(@Query("workId") String workId);

    @FormUrlEncoded
    @POST("work/like")
    Observable<BaseResponseBody<Object>> commitLike(@Field("workId") String workId, @Field("isInsp") String isInsp,
                                                    @Field("isLike") String isLike);

    @FormUrlEncoded
    @POST("work/keep")
    Observable<BaseResponseBody<Object>> commitKeep(@Field("workId") String workId, @Field("isInsp") String isInsp,
                                                    @Field("isKeep") String isKeep);

    @GET("work/comments")
    Observable<BaseResponseBody<WorkCommentModel>> getCommentList(@Query("workId") String workId, @Query("page") String page);

    /** replyTo and commentId are empty for a comment on the work itself. */
    @FormUrlEncoded
    @POST("work/comment")
    Observable<BaseResponseBody<Object>> postComment(@Field("workId") String workId, @Field("comment") String comment,
                                                     @Field("replyTo") String replyTo, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("work/commentLike")
    Observable<BaseResponseBody<Object>> changeCommentLike(@Field("commentId") String commentId, @Field("isLike") String isLike);

    @FormUrlEncoded
    @POST("work/delete")
    Observable<BaseResponseBody<Object>> deleteWork(@Field("workId") String workId);

    @FormUrlEncoded
    @POST("work/hide")
    Observable<BaseResponseBody<Object>> hideWork(@Field("workId") String workId);

    // ---- messages ----

    @GET("message/active")
    Observable<BaseResponseBody<List<DynamicModel>>> getMessageFactive(@Query("page") String page);

    @GET("message/index")
    Observable<BaseResponseBody<MessageDetailModel>> privateMessage(@Query("page") String page);

    /** type: like, comment or collect. */
    @GET("message/sys")
    Observable<BaseResponseBody<List<DynamicModel>>> getMessageSys(@Query("type") String type, @Query("page") String page);

    @GET("message/fans")
    Observable<BaseResponseBody<List<UserModel>>> getMsgFansList(@Query("page") String page);

    @GET("chat/detail")
    Observable<BaseResponseBody<List<ChatModel>>> getChatDetail(@Query("toUser") String toUser);

    @FormUrlEncoded
    @POST("chat/send")
    Observable<BaseResponseBody<Object>> sendPrivateMessage(@Field("toUser") String toUser, @Field("content") String content);

    @GET("message/design")
    Observable<BaseResponseBody<List<ActionProfileModel>>> getMsgDesignList(@Query("page") String page);

    @GET("message/notice")
    Observable<BaseResponseBody<List<NoticeModel>>> getSysMessage();

    @GET("utalk/list")
    Observable<BaseResponseBody<List<UTalkProfileModel>>> getUtalkmsgList(@Query("page") String page);

    @GET("utalk/review")
    Observable<BaseResponseBody<List<UTalkProfileModel>>> getUtalkReview(@Query("page") String page);

    @GET("utalk/detail")
    Observable<BaseResponseBody<UTalkDetailModel>> getUtalkDetail(@Query("uTalkId") int uTalkId, @Query("flag") String flag);
}
