/*
 * Handles a click for one MainActivity by passing the command string "RSTF#" with that activity to
 * MainActivity.access$100. The public constructor and onClick first read the static $change. When
 * it is set, they hand their work to patched code through _access$dispatch and skip their own
 * bodies. The reload constructor and access$super are the entry points that patched code calls
 * back into; access$super reaches Object methods through the private super$ helpers.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MotorRstfListener implements View.OnClickListener {
    /**
     * Null until patched code is loaded; only the public constructor and onClick consult it.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MainActivity activity;

    public MotorRstfListener(final MainActivity activity) {
        // Read once into a local so the null check and both dispatch calls see one value, even if
        // a patch arrives meanwhile.
        final IncrementalChange change = $change;
        // Set before the dispatch check, so the field is already filled when patched constructor
        // code runs.
        this.activity = activity;
        if (change != null) {
            final Object[] args = (Object[]) change._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$5;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", null, activity, new Object[0]);
            final Object[] locals = (Object[]) args[0];
            // Element 0 of the init$args result is the locals array handed to init$body; slot 0
            // must hold this instance for the patched body to act on it.
            locals[0] = this;
            change._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$5;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void onClick(final View view) {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            // The return skips the original body, so only the patched onClick handles the click.
            return;
        }
        MainActivity.access$100(activity, "RSTF#");
    }

    // Instant Run entry point: resolves which constructor signature a patch asked for.
    MotorRstfListener(final Object[] args, final InstantReloadException unused) {
        MainActivity activity = null;
        try {
            final String signature = (String) args[1];
            // Only the hash of args[1] picks the case; an unknown hash throws
            // InstantReloadException, which the catch passes on unchanged through rethrow$.
            switch (signature.hashCode()) {
                // This case assigns nothing, so activity stays null.
                case -1968665286:
                    break;
                case -1775053785:
                    activity = (MainActivity) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$5"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        this.activity = activity;
    }

    public static Object access$super(final MotorRstfListener instance, final String signature, final Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1814730534: {
                    final boolean equals = instance.super$equals(args[0]);
                    // Void methods yield null and equals is boxed, so every case produces an
                    // Object result.
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$5"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so a checked throwable escapes as it is; the return
        // type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each private super$ helper calls the Object version directly and is reached only through
     * access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(final long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$equals(final Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
