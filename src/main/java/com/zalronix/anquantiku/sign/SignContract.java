/*
 * Declares the one callback a sign-in screen implements; showData takes untyped answers.
 */
package com.zalronix.anquantiku.sign;

/** The daily sign-in. */
public interface SignContract {

    /** A screen that shows the sign-in state: ZYIsSignIn when checked, ZYUseSignIn after signing in. */
    interface SignView {
        void showData(Object obj);
    }
}
