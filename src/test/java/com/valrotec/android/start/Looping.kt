package com.valrotec.android.start

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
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
