/*
 * A click listener on a SecuritySettings view that checks four text fields, writes them to the
 * database and closes the screen. onClick tests the fields from access$000, access$200, access$300
 * and access$400 in that order, and passes a message for the first empty one to access$100 without
 * saving. When all four are filled, it copies their text into the activity through the access$502
 * to access$802 setters. It then calls DataManager.initDB and, based on the EditRecord extra,
 * either updates the motor identified by access$1000's motorID or inserts a new one, using the
 * object from access$900. Finally it reports success, sets the result to RESULT_OK and finishes.
 */
package com.sylebex.gsmmotorcontroller.gsmmotorcontroller;

import android.app.Activity;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.data.DataManager;

public class SaveMotorListener implements View.OnClickListener{
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * The activity whose fields, setters and data object onClick works through.
     */
    public final SecuritySettings activity;

    public SaveMotorListener(SecuritySettings activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            Object[] initArgs = (Object[]) change._access$dispatch(
                    "init$args.([Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/SecuritySettings$1;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/SecuritySettings;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, activity, new Object[0]);
            Object[] locals = (Object[]) initArgs[0];
            locals[0] = this;
            change._access$dispatch(
                    "init$body.(Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/SecuritySettings$1;Lcom/sylebex/gsmmotorcontroller/gsmmotorcontroller/SecuritySettings;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    @Override
    public void onClick(View v) {
        // $change is read once, so the check and the dispatch use the same patch.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", this, v);

            return;
        }

        // Only an exactly empty string counts as missing, so a field holding spaces passes. The
        // order is fixed: with both name and location empty, only the name message is sent.
        if ((SecuritySettings.access$000(activity)
                .getText()
                .toString()
                .equals("")))
        {
            // Each failed check sends its resource message and skips all later checks and the
            // save.
            SecuritySettings.access$100(activity,
                    activity.getString(R.string.morot_name_empty));
        } else if ((SecuritySettings.access$200(activity)
                .getText()
                .toString()
                .equals("")))
        {
            SecuritySettings.access$100(activity,
                    activity.getString(R.string.location_empty));
        } else if ((SecuritySettings.access$300(activity)
                .getText()
                .toString()
                .equals("")))
        {
            SecuritySettings.access$100(activity,
                    activity.getString(R.string.mobile_empty));
        } else if ((SecuritySettings.access$400(activity)
                .getText()
                .toString()
                .equals("")))
        {
            SecuritySettings.access$100(activity,
                    activity.getString(R.string.password_empty));
        } else {
            // Values are copied from the fields only after all four checks pass, so a failed check
            // leaves the stored values as they were.
            SecuritySettings.access$502(activity, SecuritySettings.access$000(activity)
                            .getText()
                            .toString());
            SecuritySettings.access$602(activity, SecuritySettings.access$200(activity)
                            .getText()
                            .toString());
            SecuritySettings.access$702(activity, SecuritySettings.access$300(activity)
                            .getText()
                            .toString());
            SecuritySettings.access$802(activity, SecuritySettings.access$400(activity)
                          .getText()
                          .toString());
            // getBooleanExtra defaults to false, so an Intent without EditRecord inserts a new
            // motor; EditMotorListener is the caller shown that sets it to true.
            if (activity.getIntent()
                    .getBooleanExtra("EditRecord", false))
            {
                // initDB runs with the activity as Context before the write, in both branches.
                DataManager.initDB(activity);
                // UpdateMotorData receives the four stored values in the order they were read,
                // plus the motorID from access$1000, which selects the record to change.
                SecuritySettings.access$900(activity)
                        .UpdateMotorData(SecuritySettings.access$500(activity),
                                SecuritySettings.access$600(activity),
                                SecuritySettings.access$700(activity),
                                SecuritySettings.access$800(activity),
                                SecuritySettings.access$1000(activity).motorID);
                // close is called on the same object that did the write, before any success
                // message is sent.
                SecuritySettings.access$900(activity)
                        .close();
            } else {
                DataManager.initDB(activity);
                // insertMotorData gets only the four values and no ID.
                SecuritySettings.access$900(activity)
                        .insertMotorData(SecuritySettings.access$500(activity),
                                SecuritySettings.access$600(activity),
                                SecuritySettings.access$700(activity),
                                SecuritySettings.access$800(activity));
                SecuritySettings.access$900(activity)
                        .close();
            }
            // The success message is sent only after the write and close return; an exception from
            // either skips this message, setResult and finish.
            SecuritySettings.access$100(activity,
                    activity.getString(R.string.data_saved));
            // The caller that used startActivityForResult receives RESULT_OK with its request code.
            activity.setResult(Activity.RESULT_OK);
            // finish closes the screen once the result is set, returning the user to the screen
            // that launched it.
            activity.finish();
        }
    }

    // Reload constructor: resolves the constructor named in args[1]
    SaveMotorListener(Object[] args, InstantReloadException marker) {
        SecuritySettings activity = null;
        try {
            String signature = (String) args[1];
            // Only the case that reads args[2] sets the activity; the other leaves activity null,
            // and an unknown hash throws InstantReloadException.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case 725082179:
                    activity = (SecuritySettings) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/SecuritySettings$1"));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        this.activity = activity;
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(SaveMotorListener instance, String method, Object... args) {
        try {
            Object result;
            // This is the same Object-method table as the other listeners, so patched code can
            // call toString, finalize, wait, equals or clone on this instance.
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
                            "com/sylebex/gsmmotorcontroller/gsmmotorcontroller/SecuritySettings$1"));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable leave unchanged, checked or not.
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
