/*
 * Account flows beyond plain login, run through LoginAreaTest's helpers: resetting a password with
 * an SMS code, completing a new user's profile with a picked and cropped avatar, and the update
 * offer on the main screen. Each flow steps through screens with click, whose result is the screen
 * in front afterwards. Afterwards the test checks the account stored by the backend. Intents that
 * no test activity answers are taken from Robolectric's queue of started activities and answered
 * by hand.
 */
package com.ui.mobile.main

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ui.mobile.R
import com.ui.mobile.main.forget.ForgetPwdActivity
import com.ui.mobile.main.forget.forgetVerify.ForgetVerifyActivity
import com.ui.mobile.main.forget.setpwd.SetPwdActivity
import com.ui.mobile.main.improve.ImproveActivity
import com.ui.mobile.main.login.LoginActivity
import com.ui.mobile.main.nopwd.verifylogin.VerifyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class AccountTest : LoginAreaTest() {

    @Test
    fun `L11 reset a forgotten password, then log in with it`() {
        val login = loginScreen()
        val forget = click(login, R.id.tv_forget_password)!!
        assertTrue(forget is ForgetPwdActivity)
        typePhone(forget, R.id.et_input_name, "13800000003")
        val verify = click(forget, R.id.tv_confirm)!!
        assertTrue("verify, not $verify", verify is ForgetVerifyActivity)
        // The code is read from the backend by phone and purpose, here the reset.
        typeCode(verify, backend.smsCode("13800000003", "reset"))
        val set = click(verify, R.id.tv_confirm)!!
        assertTrue("set, not $set", set is SetPwdActivity)
        type(set, R.id.et_input_pwd, "654321")
        type(set, R.id.et_input_confirm, "654321")
        // Confirming leads back to the very same login screen, and all three reset screens are
        // finishing.
        assertTrue(click(set, R.id.tv_confirm) === login)
        assertEquals("修改成功", toast())
        assertTrue(forget.isFinishing && verify.isFinishing && set.isFinishing)
        // The backend's record now holds the new password.
        assertEquals("654321", backend.user("13800000003")!!["password"])
        type(login, R.id.et_input_name, "13800000003")
        type(login, R.id.et_input_password, "654321")
        // The agreement box has to be ticked, or the login is refused with a toast.
        tick(login)
        click(login, R.id.tv_login)
        assertTrue(driver.run(4000) is MainActivity)
    }

    @Test
    fun `L12 a new user completes the profile with a cropped avatar`() {
        val nopwd = click(loginScreen(), R.id.tv_sign_up)!!
        tick(nopwd)
        typePhone(nopwd, R.id.et_input_phone, "13900000011")
        val verify = click(nopwd, R.id.tv_get_verifition)!!
        assertTrue(verify is VerifyLoginActivity)
        typeCode(verify, backend.smsCode("13900000011", "reg"))
        click(verify, R.id.tv_confirm)
        // Verifying a new number leads on to the profile screen, not the main screen.
        val improve = driver.run(4000)!!
        assertTrue("improve, not $improve", improve is ImproveActivity)

        // The avatar: 相册, the system's photo picker answers with a picture, uCrop crops it.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With read permission for images granted, the head edit opens a popup whose album choice
        // starts the system picker for a result.
        improve.findViewById<android.view.View>(R.id.cd_head_edit).performClick()
        shadowOf(driver.app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_from_album).performClick()
        // idle runs the looper without launching what the app starts, so the picker's intent stays
        // in the queue to be read.
        idle(100)
        val picker = shadowOf(improve).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        val photo = File(driver.app.cacheDir, "photo.png")
        // A 400x300 PNG written to the cache dir is what the picker answers with.
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(improve).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle(100)
        // The picked image makes the screen start the crop for a result; this one is launched for
        // real, and its result code and intent are passed back.
        val cropIntent = shadowOf(improve).nextStartedActivityForResult.intent
        val crop = driver.start(cropIntent)
        shadowOf(improve).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The cropped file has to exist and hold data.
        assertTrue((improve as ImproveActivity).mResultFile!!.length() > 0)
        // The picker and the crop were answered here: they are not started again.
        while (shadowOf(driver.app).nextStartedActivity != null) continue

        type(improve, R.id.et_input_name, "小新")
        type(improve, R.id.et_input_signature, "刚开始学设计")
        click(improve, R.id.tv_confirm)
        assertTrue(driver.run(2000) is MainActivity)
        val account = backend.user("13900000011")!!
        assertEquals("小新", account["name"])
        assertEquals("刚开始学设计", account["signature"])
        // The portrait URL contains the upload path, showing the avatar was uploaded.
        assertTrue(account["portrait"].toString().contains("/upload/"))
    }

    @Test
    fun `L13 the main screen offers the newest version and downloads it`() {
        login()
        // Right after login the update dialog is showing, and its title names version 1.1.11.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("发现新版本 1.1.11", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        // Polls up to 100 times, 100 ms each, for the install intent while the download runs.
        repeat(100) { if (install == null) { idle(100); install = shadowOf(driver.app).nextStartedActivity } }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Exactly one non-empty .apk is in the app's external apk dir, and the install intent's
        // data ends with its name.
        val apk = driver.app.getExternalFilesDir("apk")!!.listFiles()!!.single()
        assertTrue(apk.name.endsWith(".apk") && apk.length() > 0)
        assertTrue(install!!.data.toString().endsWith(apk.name))
    }
}
