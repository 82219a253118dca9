/*
 * Profile completion screen for the avatar, name and signature. initData runs checkIntegrity,
 * which reads the stored user from AccountManager and fills in whatever is already set. If all
 * three values are present it goes straight to MainActivity, and if there is no user at all it
 * finishes. Choosing an avatar goes through showSelectWindow and ends in onCropResult, which keeps
 * the cropped file in mResultFile. The confirm button passes that file and both texts to
 * ImprovePresenter.uploadData, and the right title text skips ahead to the main page.
 */
package com.ui.mobile.main.improve

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.elvishew.xlog.XLog
import com.ui.mobile.R
import com.ui.mobile.base.BasePhotoActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.databinding.ActivityImproveBinding
import com.ui.mobile.main.MainActivity
import java.io.File

/**
 * 完善资料
 *
 */
class ImproveActivity : BasePhotoActivity<ActivityImproveBinding, ImprovePresenter>() {

    /**
     * Stays null until a crop result arrives, and a null value makes uploadData skip the avatar
     * upload.
     */
    var mResultFile: File? = null

    override fun createPresenter(): ImprovePresenter {
        return ImprovePresenter(this)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityImproveBinding {
        return ActivityImproveBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarWhite()
        setContentStatusBarPadding()

        // init events
        binding.apply {
            ivHead.setOnClickListener {
                // Tapping the avatar forwards to the edit badge, so both open the same picker.
                cdHeadEdit.performClick()
            }

            cdHeadEdit.setOnClickListener {
                showSelectWindow()
            }

            tvConfirm.setOnClickListener {
                mPresenter.uploadData(mResultFile, etInputName.text.toString(),etInputSignature.text.toString())
            }

            commonTitleTextRight.setOnClickListener {
                goToMain()
            }

            etInputName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length over 10; for example, three characters display "3 /
                    // 10".
                    tvInputNameCount.text = "${s?.length} / 10"
                    // Confirm is enabled only when both fields are non-empty. Each watcher checks
                    // both fields, so typing in either one updates the button.
                    tvConfirm.isEnabled = etInputName.text?.isNotEmpty()!! && etInputSignature.text?.isNotEmpty()!!
                }
            })

            etInputSignature.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The signature counter uses 16 as its shown limit, for example "5 / 16".
                    tvInputSignatureCount.text = "${s?.length} / 16"
                    tvConfirm.isEnabled = etInputName.text?.isNotEmpty()!! && etInputSignature.text?.isNotEmpty()!!
                }
            })
        }

    }

    /**
     * 跳转主页
     *
     */
    private fun goToMain() {
        // Passes NEW_TASK and CLEAR_TASK to MainActivity.start, then closes this screen.
        MainActivity.start(
            this,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        finish()
    }

    /**
     * 检查资料完整性
     *
     */
    private fun checkIntegrity() {
        // Stays true only if the portrait, name and signature are all non-empty. Any missing value
        // keeps the user on this page with the other values filled in.
        var goToMain = true

        val userModel = AccountManager.g().userModel
        if (userModel == null) {
            // With no stored user, the page shows a login prompt and closes.
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        if (userModel.portraitUrl.isNullOrEmpty()) {
            goToMain = false
        } else {
            binding.ivHead.loadCircle(userModel.portraitUrl)
        }
        if (userModel.userName.isNullOrEmpty()) {
            goToMain = false
        } else {
            binding.etInputName.setText(userModel.userName ?: "")
        }
        if (userModel.signature.isNullOrEmpty()) {
            goToMain = false
        } else {
            binding.etInputSignature.setText(userModel.signature)
        }
        // For example, with a portrait and name set but an empty signature, the avatar and name
        // are filled in and the page stays open for the signature.
        if (goToMain) {
            goToMain()
        }
    }

    override fun initData() {
        checkIntegrity()

        val userModel = AccountManager.g().userModel
        if (userModel != null) {
            binding.ivHead.loadCircle(userModel.portraitUrl)
        }
    }

    /**
     * Keeps the cropped file for the next upload and shows it as the circular avatar right away.
     */
    override fun onCropResult(resultFile: File) {
        mResultFile = resultFile
        XLog.tag("Image").d("loadImage: ${resultFile.absolutePath}")
        binding.ivHead.loadCircle(resultFile.absolutePath)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_improve
    }

}
