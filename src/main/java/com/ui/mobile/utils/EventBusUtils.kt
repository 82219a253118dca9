package com.ui.mobile.utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Every activity and fragment passes through register, so only subscribers that declare a
 * @Subscribe method are registered (EventBus throws for the others), and each only once.
 */
object EventBusUtils {

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber) && hasSubscribeMethod(subscriber.javaClass)) {
            bus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    // The app's own classes only; EventBus does not look into java/android classes either.
    private fun hasSubscribeMethod(clazz: Class<*>): Boolean =
        generateSequence(clazz) { it.superclass }
            .takeWhile { !it.name.startsWith("java") && !it.name.startsWith("android") }
            .any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }
}
