package com.ui.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app the way Android does under Robolectric: UIApp comes from the manifest, the launcher
 * activity from the package manager, and every activity that the app starts is created in turn while
 * the main looper is idled past the app's timers. RxJava's computation scheduler (timers, countdowns)
 * follows the same clock; its io scheduler (the app's network calls) counts the calls in flight, so
 * that the driver waits for their answers.
 */
class AppDriver {
    val clock = TestScheduler()
    private val inFlight = AtomicInteger()
    private val io = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }

    init {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler {
            Schedulers.from { task ->
                inFlight.incrementAndGet()
                io.execute { try { task.run() } finally { inFlight.decrementAndGet() } }
            }
        }
    }

    val app: UIApp get() = RuntimeEnvironment.getApplication() as UIApp
    val activities = mutableListOf<Activity>()
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** The activity on top: the newest one that has not finished. */
    val current: Activity? get() = activities.lastOrNull { it.alive }

    private val Activity.alive get() = !isFinishing && !isDestroyed

    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * Creates the activity that [intent] names; with CLEAR_TOP and SINGLE_TOP a running one of its
     * class gets the intent instead, and the screens above it close, as Android does.
     */
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val top = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val running = activities.lastOrNull { it.javaClass == cls && it.alive }
        if (intent.flags and top == top && running != null) {
            activities.drop(activities.indexOf(running) + 1).forEach { it.finish() }
            controllers[running]!!.newIntent(intent)
            return running
        }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        activities += activity
        println("activity: ${cls.name}")
        return activity
    }

    /** Re-creates [activity] as a rotation does: its state saved, a new instance restored from it. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        activities[activities.indexOf(activity)] = controller.get()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /**
     * Idles the main looper for [millis] of app time, waiting at each step for the network calls in
     * flight (up to 5 s) and giving other background work a share of real time, and creates each
     * activity that the app starts meanwhile.
     */
    fun run(millis: Long = 1000): Activity? {
        var left = millis
        do {
            Thread.sleep(20)
            val until = System.currentTimeMillis() + 5000
            while (inFlight.get() > 0 && System.currentTimeMillis() < until) Thread.sleep(5)
            clock.advanceTimeBy(minOf(left, 100), TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            left -= 100
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                start(next)
            }
        } while (left > 0)
        return current
    }

    /** Measures and lays out a view on a phone-sized screen, so that lists create their rows. */
    fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, WIDTH, HEIGHT)
    }

    /** Draws the activity's window into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val root: View = activity.window.decorView
        layout(root)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        const val WIDTH = 1080
        const val HEIGHT = 1920
    }
}
