/*
 * Checks the bus's routing: a callback subscribed with a tag gets only events posted with that tag
 * and of its type. An untagged callback gets only untagged events of its type, and unregistering
 * the owner stops both.
 */
package com.ui.mobile.utils

import com.ui.mobile.utils.rxbus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Test

class RxBusTest {
    @Test
    fun `events reach the callbacks of their tag and type until unregistered`() {
        val bus = RxBus.getDefault()
        val got = mutableListOf<String>()
        val owner = Any()
        bus.subscribe(owner, "tab", object : RxBus.Callback<Int>() {
            override fun onEvent(t: Int) { got += "tab:$t" }
        })
        bus.subscribe(owner, object : RxBus.Callback<String>() {
            override fun onEvent(t: String) { got += "plain:$t" }
        })
        bus.post(2, "tab")
        bus.post("x", "tab")
        bus.post(3)
        bus.post("y")
        bus.unregister(owner)
        bus.post(4, "tab")
        assertEquals(listOf("tab:2", "plain:y"), got)
    }
}
