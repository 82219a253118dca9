package com.ui.mobile

import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start: `mvn test -Dtest=AppStart` boots the app from its launcher on a fresh install, against the
 * backend stand-in on this machine, lets its own navigation run, prints each activity that comes up and
 * saves a PNG of each under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        driver.launch()
        driver.run(6000)
        driver.activities.forEachIndexed { i, activity ->
            println("screen: " + driver.screenshot(activity, "$i-${activity.javaClass.simpleName}"))
        }
    }
}
