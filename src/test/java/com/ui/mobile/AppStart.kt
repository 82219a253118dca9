package com.ui.mobile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn test -Dtest=AppStart` boots the app from its launcher on a fresh install, lets its own
 * navigation run, prints each activity that comes up and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val driver = AppDriver()
        driver.launch()
        driver.run(6000)
        driver.activities.forEachIndexed { i, activity ->
            println("screen: " + driver.screenshot(activity, "$i-${activity.javaClass.simpleName}"))
        }
    }
}
