/*
 * Stand-in for Android Studio's Instant Run runtime, which no package registry serves. Only the one
 * member that the app's classes call is here. Nothing in this build loads a patch or sets any
 * class's $change, so every class runs its own body.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
