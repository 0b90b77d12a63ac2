package com.valrotec.android.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds (network answers arrive on other threads and
 * are handed to the main thread), for at most 60 s of wall time: the first answers of a JVM can
 * take long on a busy machine, and the wait returns as soon as the condition holds. With
 * [stepMillis] > 0 each round also moves the clock on by that much, so delayed posts run too.
 */
fun waitFor(stepMillis: Long = 0, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    var held = condition()
    while (!held && System.currentTimeMillis() < end) {
        if (stepMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        else shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        held = condition()
    }
    // the condition may read what other threads still write: the round that saw it hold ends the wait
    assertTrue("timed out", held)
}

/**
 * The pages a test opened through [open]; [close], called by the test class's @After, closes
 * them, newest first, as leaving them does: their bus subscriptions end and no late answer
 * redraws them in the next test.
 */
class OpenedPages {
    private val pages = mutableListOf<ActivityController<*>>()

    /** A page of [type] started with [intent], created and shown. */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { pages.add(it) }.setup().get()

    fun close() {
        pages.reversed().forEach { it.pause().stop().destroy() }
        pages.clear()
    }
}

/**
 * ARouter keeps the context of the first App started in this JVM; pages opened without a context
 * must start from the current test's App.
 */
fun routeFromThisApp() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

/** The fragments of [manager] and, in turn, of their child managers. */
fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
