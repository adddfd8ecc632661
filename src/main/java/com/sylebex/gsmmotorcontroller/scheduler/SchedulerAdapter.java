/*
 * Supplies the rows of a list of Alarm objects. getCount and getItem read the alarms list, and
 * getView inflates or reuses a row layout, caches its four widgets in a ViewHolder stored as the
 * row's tag, and fills them from the alarm at that position. The list starts empty and is replaced
 * as a whole by setAlarms. The SchedulerActivity passed to the constructor provides the layout
 * inflater and receives clicks on each row's checkbox. The constructor, getCount, getItem,
 * getItemId, getView and setAlarms first check the static $change field and, when it is set, hand
 * their arguments to it instead of running their own bodies; the access$super and super$ helpers
 * let that object reach superclass methods.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.Alarm;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity and the alarm list are the only instance state, and positions from the list view
 * index straight into alarms.
 */
public class SchedulerAdapter extends BaseAdapter {
    /**
     * When non-null, each guarded method forwards its call through _access$dispatch with a
     * signature string and its arguments, and returns that result; when null, the bodies below
     * run.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Used both for getLayoutInflater and as the click listener of every row checkbox, so it must
     * stay usable while rows are built.
     */
    private SchedulerActivity context;
    private List<Alarm> alarms;

    public SchedulerAdapter(SchedulerActivity context) {
        super();
        if(null != $change) {
            // The args step gets a null placeholder, the context and an empty array, and returns
            // an array whose first slot holds the arguments for the body step.
            Object[] initArgs = (Object[])$change._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter;Lcom/sylebex/gsmmotorcontroller/scheduler/SchedulerActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            // The patched constructor body receives the array held in the first slot
            Object[] bodyArgs = (Object[])initArgs[0];
            // Slot 0 is filled with the new adapter so the body step can work on this instance.
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter;Lcom/sylebex/gsmmotorcontroller/scheduler/SchedulerActivity;[Ljava/lang/Object;)V", bodyArgs);
            // Returning here skips the assignments below, so in this path the fields are set only
            // by the dispatched body.
            return;
        }
        // Starts with an empty list so getCount returns 0 until setAlarms is called.
        this.alarms = new ArrayList<Alarm>();
        this.context = context;
    }

    // Constructor used by Instant Run to pick the original constructor by its signature
    SchedulerAdapter(Object[] args, InstantReloadException e) {
        super();
        try {
            // args[1] holds the constructor signature, and its hashCode selects a case; an unknown
            // hash throws.
            String signature = (String) args[1];
            switch (signature.hashCode()) {
                // This case sets no field, leaving alarms and context null.
                case -1811565958:
                    break;
                // This case repeats the regular constructor: an empty list and the activity taken
                // from args[2].
                case -434799928:
                    this.alarms = new ArrayList<Alarm>();
                    this.context = (SchedulerActivity) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter"));
            }
        } catch (Throwable undeclared) {
            // rethrow$ throws the original throwable unchanged, so checked exceptions pass through
            // unwrapped; this throw statement itself is never reached.
            throw rethrow$(undeclared);
        }
    }

    public int getCount() {
        if($change != null) return ((Number)$change._access$dispatch("getCount.()I", this)).intValue();
        // Counts only the current list, so an empty list gives zero rows.
        return this.alarms.size();
    }

    public Object getItem(int position) {
        if($change != null) return $change._access$dispatch("getItem.(I)Ljava/lang/Object;", this, position);
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException, as List.get does.
        return this.alarms.get(position);
    }

    public long getItemId(int position) {
        if($change != null) return ((Number)$change._access$dispatch("getItemId.(I)J", this, position)).longValue();
        // The id is just the position, so the third row has id 2, and ids move with the rows if
        // the list is reordered.
        return position;
    }

    public View getView(int position, View row, ViewGroup parent) {
        if($change != null) return (View)$change._access$dispatch("getView.(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", this, position, row, parent);
        // A null row means there is nothing to recycle, so a new one is inflated and its widgets
        // are looked up once here, and later reuse skips findViewById.
        if (row == null) {
            ViewHolder vHolder = new ViewHolder();
            LayoutInflater inflater = this.context.getLayoutInflater();
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the row; the list view attaches the returned row itself.
            row = inflater.inflate(R.layout.activity_scheduler_list_row, parent, false);
            vHolder.chkIsActive = row.findViewById(R.id.lstChkActivate);
            vHolder.txtTime = row.findViewById(R.id.lstTxtTime);
            vHolder.txtDuration = row.findViewById(R.id.lstTxtDuration);
            vHolder.txtDays = row.findViewById(R.id.lstTxtDays);
            // Storing the holder as the tag lets a recycled row be refilled without looking its
            // widgets up again.
            row.setTag(vHolder);
        }
        ViewHolder holder = (ViewHolder)row.getTag();
        // The checkbox carries its row position as tag, so a click handler can read which position
        // was toggled; it is reset on every call because a recycled row may now show another
        // position.
        holder.chkIsActive.setTag(position);
        // Every checkbox shares the activity as listener, so the position tag above is the only
        // per-row detail the listener gets from this adapter.
        holder.chkIsActive.setOnClickListener(this.context);
        holder.chkIsActive.setChecked(this.alarms.get(position).isActive);
        holder.txtDays.setText(this.alarms.get(position).getDaysString());
        // The raw duration field is appended to the label, so 15 gives "Duration 15".
        holder.txtDuration.setText("Duration " + this.alarms.get(position).duration);
        holder.txtTime.setText(this.alarms.get(position).getTimein12HrFormat());
        return row;
    }

    public void setAlarms(List<Alarm> alarmList) {
        if($change != null) {
            $change._access$dispatch("setAlarms.(Ljava/util/List;)V", this, alarmList);
            return;
        }
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // it show up in getCount and getView; no observer is notified here.
        this.alarms = alarmList;
    }

    // Lets patched code call the superclass implementations by signature
    public static Object access$super(SchedulerAdapter adapter, String signature, Object... args) {
        try {
            Object result;
            // The signature hash picks which superclass method to run; boolean and int results are
            // boxed because the return type is Object, and void methods give null.
            switch (signature.hashCode()) {
                case -2137586239:
                    adapter.super$notifyDataSetInvalidated();
                    result = null;
                    break;
                case -2128160755:
                    result = adapter.super$toString();
                    break;
                case -2028681463:
                    {
                        boolean enabled = adapter.super$isEnabled(((Number) args[0]).intValue());
                        result = new Boolean(enabled);
                        break;
                    }
                case -1593347805:
                    result = adapter.super$getDropDownView(((Number) args[0]).intValue(), (View) args[1], (ViewGroup) args[2]);
                    break;
                case -1554832987:
                    adapter.super$finalize();
                    result = null;
                    break;
                case -1427277676:
                    {
                        int viewTypeCount = adapter.super$getViewTypeCount();
                        result = new Integer(viewTypeCount);
                        break;
                    }
                case -1021472056:
                    adapter.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -286677780:
                    adapter.super$notifyDataSetChanged();
                    result = null;
                    break;
                case -242754226:
                    {
                        boolean empty = adapter.super$isEmpty();
                        result = new Boolean(empty);
                        break;
                    }
                case 244142972:
                    adapter.super$wait();
                    result = null;
                    break;
                case 892414734:
                    {
                        boolean hasStableIds = adapter.super$hasStableIds();
                        result = new Boolean(hasStableIds);
                        break;
                    }
                case 1553707065:
                    {
                        boolean areAllItemsEnabled = adapter.super$areAllItemsEnabled();
                        result = new Boolean(areAllItemsEnabled);
                        break;
                    }
                case 1668291879:
                    adapter.super$registerDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1707705895:
                    {
                        int itemViewType = adapter.super$getItemViewType(((Number) args[0]).intValue());
                        result = new Integer(itemViewType);
                        break;
                    }
                case 1725662510:
                    adapter.super$unregisterDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = adapter.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = adapter.super$clone();
                    break;
                // An unknown signature throws InstantReloadException naming the signature, its
                // hash and the class, and the catch below passes it on unchanged.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()),
                            "com/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape a method that declares none; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Caches the four widgets of one inflated row; each row has its own instance, found again
     * through the row's tag.
     */
    public static class ViewHolder {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public TextView txtTime;
        public TextView txtDuration;
        public CheckBox chkIsActive;
        public TextView txtDays;

        public ViewHolder() {
            // With $change null this does nothing, and the fields stay null until getView assigns
            // them.
            initDefault();
        }

        ViewHolder(Object[] args, InstantReloadException e) {
            initFromReload(args, e);
        }

        /**
         * Works like the adapter's access$super, but only for the Object methods toString,
         * finalize, both wait forms, equals and clone.
         */
        public static Object access$super(ViewHolder holder, String signature, Object... args) {
            try {
                Object result;
                switch (signature.hashCode()) {
                    case -2128160755:
                        result = holder.super$toString();
                        break;
                    case -1554832987:
                        holder.super$finalize();
                        result = null;
                        break;
                    case -1021472056:
                        holder.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case 244142972:
                        holder.super$wait();
                        result = null;
                        break;
                    case 1814730534:
                        {
                            boolean equals = holder.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = holder.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, Integer.valueOf(signature.hashCode()),
                                "com/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter$ViewHolder"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Follows the same steps as the adapter constructor: fetch the argument array, pass it to
         * initFromReload, put this in slot 0, then run the body step.
         */
        private void initDefault() {
            if(null != $change) {
                Object[] initArgs = (Object[])$change._access$dispatch("init$args.([Lcom/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter$ViewHolder;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[])initArgs[0];
                initFromReload(initArgs, null);
                bodyArgs[0] = this;
                $change._access$dispatch("init$body.(Lcom/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter$ViewHolder;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        /**
         * Selects by signature hash: one case does nothing, the other runs initDefault again, and
         * any other hash throws.
         */
        private void initFromReload(Object[] args, InstantReloadException e) {
            try {
                String signature = (String) args[1];
                switch (signature.hashCode()) {
                    case -1968665286:
                        break;
                    case -1148992556:
                        initDefault();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, Integer.valueOf(signature.hashCode()),
                                "com/sylebex/gsmmotorcontroller/scheduler/SchedulerAdapter$ViewHolder"));
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Each super$ helper calls the superclass method directly, which code outside the class
         * cannot do, so access$super routes through these.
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

    /**
     * These wrappers expose the BaseAdapter and Object implementations to access$super; each only
     * forwards its arguments and result.
     */
    private void super$notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    private String super$toString() {
        return super.toString();
    }

    private boolean super$isEnabled(int position) {
        return super.isEnabled(position);
    }

    private View super$getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private int super$getViewTypeCount() {
        return super.getViewTypeCount();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    /**
     * BaseAdapter's notifyDataSetChanged tells each registered DataSetObserver that the data
     * changed.
     */
    private void super$notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private boolean super$isEmpty() {
        return super.isEmpty();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$hasStableIds() {
        return super.hasStableIds();
    }

    private boolean super$areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    /**
     * Registration goes to BaseAdapter's own observer set, which the notify methods above report
     * to.
     */
    private void super$registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    private int super$getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private void super$unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
