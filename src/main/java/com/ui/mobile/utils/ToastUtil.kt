/*
 * Shows a message as a toast built from the view_toast layout, centred on screen, through an
 * IToast made by ToastFactory. State kept between calls drops a repeat of the same text within
 * 2000 ms and cancels the previous toast before a new one is shown.
 */
package com.ui.mobile.utils

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import com.ui.mobile.R
import com.ui.mobile.UIApp
import com.ui.mobile.utils.toast.CustomToast
import com.ui.mobile.utils.toast.IToast
import com.ui.mobile.utils.toast.ToastFactory

import java.lang.ref.WeakReference

object ToastUtil {
    private var lastMessage = ""
    private var lastShowTime: Long = 0
    /**
     * Held weakly, so the toast can be collected; a new one is created whenever get() returns
     * null.
     */
    private var toastWeakReference: WeakReference<IToast>? = null
    
    @JvmStatic
    fun showCustomView(msg: String, duration: Long = 0L) {
        if (msg.isEmpty())
            return
        
        // Example: "Saved" shown at 10000 ms and again at 11500 ms is dropped; shown again at
        // 12000 ms it appears, since only gaps below 2000 ms block it.
        if (TextUtils.equals(msg, lastMessage) && System.currentTimeMillis() - lastShowTime < 2000)
            return
            
        toastWeakReference?.run {
            get()?.run {
                cancel()
                clear()
            }
        }
        lastMessage = msg
        val instance = UIApp.getInstance()
        val toastView = LayoutInflater.from(instance).inflate(R.layout.view_toast, null)
        val tvToast: TextView = toastView.findViewById(R.id.tv_toast)
        tvToast.text = msg
        if (toastWeakReference == null || toastWeakReference!!.get() == null) {
            toastWeakReference = WeakReference(ToastFactory().create(instance))
        }
        // CustomToast 每次都重新创建
        if (toastWeakReference!!.get() is CustomToast) {
            toastWeakReference?.run {
                get()?.run {
                    cancel()
                    clear()
                }
            }
            toastWeakReference = WeakReference(ToastFactory().create(instance))
        }
        toastWeakReference!!.get()!!.setView(toastView).setGravity(Gravity.CENTER, 0, 0)
            .setDuration(duration).show()
        lastShowTime = System.currentTimeMillis()
    }
    
}
