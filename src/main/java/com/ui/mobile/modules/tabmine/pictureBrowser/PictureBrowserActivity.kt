/*
 * Shows one portrait full size and lets the viewer replace it through the title menu. The image
 * comes from the header URL extra, else from the passed user's portraitUrl, else an empty string.
 * A new picture arrives as a cropped file in onCropResult. It is turned into a JPEG data URI on a
 * background task and uploaded from the main thread. On success the screen, the stored login user
 * and user-info listeners all switch to the local file path.
 */
package com.ui.mobile.modules.tabmine.pictureBrowser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.R
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePhotoActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.databinding.ActivityPictureBrowserBinding
import com.ui.mobile.utils.HandlerUtil
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.images.ImageUtil
import com.ui.mobile.utils.showToast
import java.io.File

class PictureBrowserActivity : BasePhotoActivity<ActivityPictureBrowserBinding,PictureBrowserPresenter>() {
    companion object{
        const val HEADER_URL = "header"
        const val KEY_USER_MODEL = "key_user_model"
        /**
         * Passes only a URL, so no user model reaches initView and the menu stays visible.
         */
        fun start(context: Context, sharedIV:View, headerUrl: String){
            val starter = Intent(context, PictureBrowserActivity::class.java)
                .apply {
                    putExtra(HEADER_URL,headerUrl)
                }
            context.startActivity(starter)
        }

        fun start(context: Context, userModel: UserModel){
            val starter = Intent(context, PictureBrowserActivity::class.java)
                .apply {
                    putExtra(KEY_USER_MODEL,userModel)
                }
            context.startActivity(starter)
        }
    }

    private var userModel:UserModel? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The menu shows when no model came in or the model is the viewer's own; it hides only for
        // someone else's profile.
        userModel = intent.getSerializableExtra(KEY_USER_MODEL) as? UserModel
        userModel?.let {
            if(it.isMe()){
                binding.back.commonTitleMenu.setVisibility(View.VISIBLE)
            }else{
                binding.back.commonTitleMenu.setVisibility(View.GONE)
            }
        } ?: binding.back.commonTitleMenu.setVisibility(View.VISIBLE)
        // The URL extra takes priority; the model's portrait is used only when that extra is
        // absent.
        var headerUrl = intent.getStringExtra(HEADER_URL)
        if(headerUrl == null){
            headerUrl = userModel?.portraitUrl ?: ""
        }

        binding.bigHeaderIV.load(headerUrl, 0) { _, _, _, _ -> }
    }

    override fun onMenuClick() {
        super.onMenuClick()
        showSelectWindow()
    }

    override fun initData() {

    }

    override fun getContentViewId(): Int = R.layout.activity_picture_browser

    override fun createPresenter(): PictureBrowserPresenter {
        return PictureBrowserPresenter(this)
    }

    override fun onCropResult(resultFile: File) {
        submitUserAvatar(resultFile)
    }


    override fun onCreateViewBinding(layoutInflater: LayoutInflater)=ActivityPictureBrowserBinding.inflate(layoutInflater)

    private fun submitUserAvatar(resultFile: File) {
        // encode in the background, upload from the main thread
        HandlerUtil.postAsyncTask {
            // The prefix is added only when missing, so a result that already carries it is not
            // doubled.
            var base64Str = ImageUtil.imageToBase64(resultFile)
            if(!base64Str.startsWith("data:image/jpeg;base64,")){
                base64Str = "data:image/jpeg;base64,${base64Str}"
            }

            runOnUiThread {
                // Disposed at ON_DESTROY, so a reply arriving after the screen closes runs neither
                // callback.
                val observer = RetrofitClient.getApi().upavater(base64Str).compose(RxScheduler.io_main_obs()).`as`(
                    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                observer.subscribe(object : BaseObserver<String?>() {
                    override fun onHandleSuccess(t: String?) {
                        binding.bigHeaderIV.load(resultFile.absolutePath)
                        val currentUser = AccountManager.g().userModel
                        currentUser?.let {
                            // The local path, not a server URL, becomes the cached portrait; with
                            // no logged-in user nothing changes and setLoginUser receives null.
                            it.portraitUrl = resultFile.absolutePath
                        }
                        AccountManager.g().setLoginUser(currentUser)
                        // Notified after setLoginUser, so listeners read the updated model.
                        AccountManager.g().notifyUserInfoEdit()
                        showToast("头像更改成功")
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        // A null message yields an empty toast.
                        showToast(msg?:"")
                    }

                })
            }
        }
    }

}
