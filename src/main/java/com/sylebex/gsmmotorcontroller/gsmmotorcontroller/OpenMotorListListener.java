/*
 * A click listener tied to one MainActivity that opens the MotorList screen. The constructor
 * stores the activity first, and both the constructor and onClick then read the static $change;
 * when it is set, the work goes to patched code through _access$dispatch and the local body is
 * skipped. The reload constructor and access$super are entry points for that patched code. The
 * first builds an instance from an argument array. The second reaches this instance's Object
 * methods through the private super$ helpers, with rethrow$ letting any throwable pass out
 * unchanged.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class OpenMotorListListener implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The owning activity, used both as the Context for the Intent and as the activity that starts
     * the next screen.
     */
    public final MainActivity activity;

    public OpenMotorListListener(MainActivity activity) {
        // $change is read once into a local, so later checks in this call all use the same value
        // even if a patch is loaded meanwhile.
        IncrementalChange change = $change;
        // activity is assigned before the dispatch check, so the field is already set when the
        // patched constructor code runs.
        this.activity = activity;
        if (change != null) {
            // init$args is called first. Element 0 of its result is the array of locals that
            // init$body later receives.
            Object[] initArgs = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$9;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, activity, new Object[0]);
            Object[] locals = (Object[]) initArgs[0];
            // Slot 0 must hold the new instance so that init$body works on this object.
            locals[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$9;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if (change != null) {
            // With a patch loaded, the click is handled entirely by the patched onClick, and the
            // return skips the original body.
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);
            return;
        }
        // No extras are added, so MotorList starts with no data from this screen; activity serves as
        // the Context.
        Intent intent = new Intent(activity, MotorList.class);
        activity.startActivity(intent);
    }

    // Reload constructor: resolves the constructor named in args[1]
    OpenMotorListListener(Object[] args, InstantReloadException marker) {
        // Stays null unless the signature matches the case that carries an activity in args[2].
        MainActivity activity = null;
        try {
            String signature = (String) args[1];
            // The constructor is chosen by the hash of the signature string alone. An unknown hash
            // throws InstantReloadException, which the catch passes through rethrow$ unchanged.
            switch (signature.hashCode()) {
                // This case assigns nothing, so the instance ends up with a null activity.
                case -1968665286:
                    break;
                case 1693155115:
                    activity = (MainActivity) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$9"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        this.activity = activity;
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(OpenMotorListListener instance, String method, Object... args) {
        try {
            Object result;
            // Each case maps a method-signature hash to one Object method. Void methods yield
            // null, and the equals result is boxed as a Boolean.
            switch (method.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed, so it is read through Number to accept any
                    // numeric wrapper.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MainActivity$9"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable escapes as it is, checked or
        // not. The declared RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly; because they are private,
     * access$super is their only caller.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
