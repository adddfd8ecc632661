/*
 * Long-pressing a schedule row opens, through access$100, the dialog asking whether to delete that
 * row's Alarm.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import android.view.View;
import android.widget.AdapterView;

import com.sylebex.gsmmotorcontroller.classes.Alarm;

public class ScheduleLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SchedulerActivity activity;

    public ScheduleLongClickListener(SchedulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        SchedulerActivity.access$100(activity, (Alarm) SchedulerActivity.access$000(activity).getItem(position));
        // Returning true consumes the long press, so the row's normal click, which would open the
        // editor, does not also fire.
        return true;
    }
}
