/*
 * Test helpers that pump Robolectric's main looper in steps separated by 25 ms of real sleep:
 * until keeps going until a condition holds or 10 s have passed, while settle always runs a fixed
 * 40 rounds whatever happens.
 */
package com.zalronix.anquantiku;

import static org.junit.Assert.fail;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper while the app's calls to the stand-in come back on other threads. */
public final class Idle {
    private Idle() {
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void until(BooleanSupplier condition) {
        // The condition is checked before the deadline, so one that is already true returns on the
        // first round even if time has run out.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws an AssertionError, which is what ends the otherwise endless loop
                // when time runs out.
                fail("timed out waiting for the app");
            }
            sleep();
        }
    }

    /** Runs the main looper for about a second, long enough for the stand-in's answers to arrive. */
    public static void settle() {
        // 40 rounds times 25 ms comes to 1000 ms of sleep, plus whatever work the looper runs in
        // between.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to callers; the loops
            // themselves carry on regardless.
            Thread.currentThread().interrupt();
        }
    }
}
