/*
 * A click listener made for one list position of a MotorAdapter; it deletes the motor shown there
 * and relaunches MotorList. onClick opens the database through DataManager.initDB, deletes the
 * Motor at position by its motorID, shows a toast, and calls DataManager.closeDB. It then
 * finishes the object from access$000 and starts MotorList from it. MotorAdapter's state is
 * reached only through its access$ methods: access$000 yields the Context, access$100 the object
 * with deleteMotor, and access$200 the list of motors. As in the other listeners, a set $change
 * redirects the constructor and onClick to patched code.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.data.DataManager;

public class DeleteMotorListener
        implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The adapter whose Context, data object and motor list onClick uses.
     */
    public final MotorAdapter adapter;
    /**
     * The position captured when the listener was made. It is read at click time, so it selects
     * whatever motor sits at that index in access$200's list then.
     */
    public final int position;

    public DeleteMotorListener(MotorAdapter adapter, int position) {
        IncrementalChange change = $change;
        this.adapter = adapter;
        this.position = position;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$1;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, adapter, new Integer(position), new Object[0]);
            Object[] locals = (Object[]) initArgs[0];
            locals[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$1;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter;I[Ljava/lang/Object;)V",
                    locals);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // When a patch is present, the delete below never runs in this class; the patched
            // onClick does all the work.
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // initDB receives the adapter's Context and runs before deleteMotor; closeDB undoes it
        // after the delete and the toast.
        DataManager.initDB(MotorAdapter.access$000(adapter));
        // Only the motorID of the motor at position is passed on, so the
        // record is deleted by ID, not by list position.
        MotorAdapter.access$100(adapter).deleteMotor(MotorAdapter.access$200(adapter).get(position).motorID);
        // The short toast text comes from R.string.delete and is shown on the same Context.
        Toast.makeText(MotorAdapter.access$000(adapter), R.string.delete, Toast.LENGTH_SHORT).show();
        DataManager.closeDB();
        // The MotorList Intent is built from the Context before that object is finished.
        Intent intent = new Intent(MotorAdapter.access$000(adapter),
                MotorList.class);
        // finish only schedules the end of the activity, so the startActivity call right after it
        // on the same object still launches MotorList, which replaces the current screen.
        MotorAdapter.access$000(adapter).finish();
        MotorAdapter.access$000(adapter).startActivity(intent);
    }

    // Reload constructor: resolves the constructor named in args[1]
    DeleteMotorListener(Object[] args, InstantReloadException marker) {
        MotorAdapter adapter = null;
        int position = 0;
        try {
            String signature = (String) args[1];
            // The case that reads args[2] and args[3] fills both fields, unboxing position through
            // Number. The other case leaves adapter null and position 0.
            switch (signature.hashCode()) {
                case -2029709696:
                    adapter = (MotorAdapter) args[2];
                    position = ((Number) args[3]).intValue();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$1"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        // Both final fields are set only here, after the switch, so every path that does not throw
        // assigns each field exactly once.
        this.adapter = adapter;
        this.position = position;
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(DeleteMotorListener instance, String method, Object... args) {
        try {
            Object result;
            // This is the same hash-to-Object-method table as in the other listeners; an unmatched
            // hash is rethrown as InstantReloadException.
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
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/MotorAdapter$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, leaves unchanged.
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
