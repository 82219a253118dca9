/*
 * Downloads an APK over HTTP into a new timestamped file in the app's external "apk" directory,
 * and checks a version endpoint so it can open an UpgradeDialog. upgrade enqueues an OkHttp call;
 * a 200 response is copied on its own thread in 8 KB chunks, with progress, the finished path or
 * an error message sent back through the callbacks. Every callback is posted through one
 * main-looper Handler, so callers only ever see them on the UI thread. check ties its Rx
 * subscription to the activity, so it is disposed at ON_DESTROY.
 */
package com.ui.mobile.upgrade

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.UIApp
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.common.entity.CheckVersionModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.ToastUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

object UpgradeUtils {

    /**
     * Shared by all downloads; posting here moves callbacks off OkHttp's and the copy thread onto
     * the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 下载最新版本app
     *
     * @param url 链接
     */
    fun upgrade(
        url: String,
        progress: (Int) -> Unit,
        done: (String) -> Unit,
        failed: (String) -> Unit
    ): Call {
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder()
            .url(url)
            .build()
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post {
                    failed("Error: ${e.message}")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only exactly 200 counts as success; any other code closes the response and
                // reports a fixed message.
                if (response.code == 200) {
                    thread {
                        try {
                            val body: ResponseBody? = response.body
                            body?.let {
                                val ism = body.byteStream()
                                // contentLength is -1 when the server sends no length; the copy
                                // still runs, but no progress is posted.
                                val total = body.contentLength()

                                // If external storage gives no directory, the block ends without
                                // calling done or failed; the outer finally still closes the
                                // response.
                                val file = getApkFilePath() ?: return@let

                                val fos = FileOutputStream(file)
                                var sum = 0L
                                val buf = ByteArray(8192)
                                val bis = BufferedInputStream(ism, buf.size)

                                try {
                                    while (true) {
                                        val len = bis.read(buf, 0, buf.size)
                                        if (len != -1) {
                                            fos.write(buf, 0, len)
                                            sum += len
                                            if (total > 0) {
                                                // Example: 4096 of 10000 bytes gives 40.96, rounded
                                                // to 41; one message is posted per chunk, even when
                                                // the percent has not changed.
                                                val percent = (sum.toFloat() / total * 100).roundToInt()
                                                Log.d("TAG", "onResponse: ${sum} ${total} $percent")
                                                handler.post {
                                                    progress.invoke(percent)
                                                }
                                            }
                                        } else {
                                            break
                                        }
                                    }
                                    fos.flush()
                                } finally {
                                    // Closing in finally releases the file even when a read or
                                    // write throws; that IOException then reaches the outer catch
                                    // and is reported through failed.
                                    fos.close()
                                }
                                // done fires only after the stream is closed, so the path it hands
                                // over points to a complete file.
                                handler.post {
                                    done(file.absolutePath)
                                }
                            }
                        } catch (e: IOException) {
                            handler.post {
                                failed("Error: ${e.message}")
                            }
                        } finally {
                            // The single close point for a 200 response, reached on success, on an
                            // early return and on error.
                            response.close()
                        }
                    }
                } else {
                    response.close()
                    handler.post {
                        failed("下载出现问题")
                    }
                }
            }
        })
        // Returned before any bytes arrive; cancelling it makes the pending request or the running
        // read fail with an IOException, which is reported through failed.
        return call
    }

    private fun getApkFilePath(): File? {
        var dir: File? = null
        dir = if (Build.VERSION.SDK_INT >= 30) {
            UIApp.getInstance().getExternalFilesDir("apk") ?: return null
        } else {
            UIApp.getInstance().getExternalFilesDir("apk") ?: return null
        }
        if (!dir.exists()) dir.mkdirs()
        // The millisecond timestamp gives each download its own file name instead of overwriting
        // the previous one.
        return File(dir, "${System.currentTimeMillis()}.apk")
    }

    /**
     * 版本更新检测
     */
    fun check(activity: AppCompatActivity, showToast: Boolean) {
        // AutoDispose ends the subscription at ON_DESTROY, so neither handler below runs against a
        // destroyed activity.
        RetrofitClient.getApi().checkVersion("48")
            .compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<CheckVersionModel?>() {
                // Any non-null model opens the dialog; no version comparison is made here.
                override fun onHandleSuccess(t: CheckVersionModel?) {
                    t?.let {
                        showUpgradeDialog(activity, t)
                    }
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    // Errors stay silent unless the caller asked for toasts and a message exists.
                    if (msg != null && showToast) ToastUtil.showCustomView(msg)
                }
            })
    }

    /**
     * Desc: 弹出下载对话框
     */
    private fun showUpgradeDialog(activity: AppCompatActivity, model: CheckVersionModel) {
        UpgradeDialog(activity, model).show()
    }

}
