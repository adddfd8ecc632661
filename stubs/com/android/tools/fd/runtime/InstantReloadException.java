/*
 * Stand-in for Android Studio's Instant Run runtime, which no package registry serves: the error
 * that a class's reload constructor and access$super throw for a signature they do not know.
 */
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
