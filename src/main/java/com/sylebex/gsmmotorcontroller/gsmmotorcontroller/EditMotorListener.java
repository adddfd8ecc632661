/*
 * A click listener for one list position of a MotorAdapter; it opens SecuritySettings to edit the
 * motor at that position. onClick stores that motor's motorID in the adapter through access$302.
 * It then sends the whole Motor and an EditRecord flag of true in the Intent, and starts the
 * screen for a result with the request code from access$400. SaveMotorListener reads EditRecord
 * to choose between updating and inserting, so this listener is the path that leads to an update.
 * Patch redirection through $change, the reload constructor and access$super work as in the other
 * listeners.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class EditMotorListener
        implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MotorAdapter adapter;
    /**
     * The list index fixed at creation; both reads in onClick use it, so the stored ID and the
     * sent Motor come from the same element.
     */
    public final int position;

    public EditMotorListener(MotorAdapter adapter, int position) {
        IncrementalChange change = $change;
        this.adapter = adapter;
        this.position = position;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$2;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, adapter, new Integer(position), new Object[0]);
            Object[] locals = (Object[]) initArgs[0];
            locals[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$2;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter;I[Ljava/lang/Object;)V",
                    locals);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // With a patch loaded, no Intent is built here; the patched onClick handles the click.
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // The clicked motor's motorID is stored in the adapter through access$302 before the edit
        // screen starts.
        MotorAdapter.access$302(adapter, MotorAdapter.access$200(adapter).get(position).motorID);
        Intent intent = new Intent(MotorAdapter.access$000(adapter), SecuritySettings.class);
        // With EditRecord true, SaveMotorListener calls UpdateMotorData rather than
        // insertMotorData; if the flag were missing, the default of false would insert a new
        // record instead.
        intent.putExtra("EditRecord", true);
        // Motor is Serializable, so the whole motor goes in the extra.
        intent.putExtra("motorObj", MotorAdapter.access$200(adapter).get(position));
        // The request code comes from access$400. SaveMotorListener sets RESULT_OK after a save,
        // and that result is delivered to this Context's activity with the same code.
        MotorAdapter.access$000(adapter).startActivityForResult(intent, MotorAdapter.access$400(adapter));
    }

    // Reload constructor: resolves the constructor named in args[1]
    EditMotorListener(Object[] args, InstantReloadException marker) {
        MotorAdapter adapter = null;
        int position = 0;
        try {
            String signature = (String) args[1];
            // The case that reads args[2] and args[3] rebuilds both fields; the other leaves
            // adapter null and position 0. Any other hash throws.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -920894497:
                    adapter = (MotorAdapter) args[2];
                    position = ((Number) args[3]).intValue();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$2"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        // The final fields are assigned once, after the switch, whichever case ran.
        this.adapter = adapter;
        this.position = position;
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(EditMotorListener instance, String method, Object... args) {
        try {
            Object result;
            // Void Object methods return null, and equals is boxed, so patched callers always get
            // an Object back.
            switch (method.hashCode()) {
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
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$2"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, which lets checked throwables pass without a throws clause at
        // the call sites.
        throw (T) thrown;
    }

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
