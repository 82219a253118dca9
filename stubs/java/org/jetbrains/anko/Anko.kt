// Stand-in for anko-commons: startActivity<T>(pairs), View.find<T>(id) and Context.runOnUiThread.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.IdRes
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity T with each pair as an intent extra. */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/** The child with this id; throws when it is missing or of another type. */
inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<View>(id) as T

/** Runs f at once on the main thread, else posts it there. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
