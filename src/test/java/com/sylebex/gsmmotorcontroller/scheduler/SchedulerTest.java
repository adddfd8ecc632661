/*
 * Robolectric tests of the scheduler. SchedulerParametersActivity stores each schedule as two
 * DataManager rows, a start and a stop. AlarmService, started through a broadcast, sets the next
 * AlarmManager alarm, and when that alarm fires it sends an ON or OFF SMS. The helpers reproduce
 * that path: saveForm fills and saves the form, runAlarmService delivers queued broadcasts and
 * runs the service, and rows and scheduledAlarm read back the stored and the scheduled state. The
 * database handle is static and shared, so each read opens and closes it, and setUp closes it and
 * adds the one motor that every schedule uses.
 */
package com.sylebex.gsmmotorcontroller.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.sylebex.gsmmotorcontroller.R;
import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.CommonFunctions;
import com.sylebex.gsmmotorcontroller.data.DataManager;
import com.sylebex.gsmmotorcontroller.gsmmotorcontroller.MainActivityTest;
import com.sylebex.gsmmotorcontroller.scheduler.receiver.AlarmAlertBroadcastReceiver;
import com.sylebex.gsmmotorcontroller.scheduler.services.AlarmService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadowing the app's AlarmManager lets the tests inspect the alarms the service has set
     * without waiting for them to fire.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Before
    public void setUp() {
        DataManager.closeDB();
        CommonFunctions.smsManager = null;
        MainActivityTest.addMotor("Well", "9876500001", "1111");
    }

    private static List<Alarm> rows() {
        // The database is opened only for this read and closed again, which leaves it in the same
        // closed state as after setUp.
        DataManager.initDB(RuntimeEnvironment.getApplication());
        List<Alarm> rows = DataManager.getAllAlarms();
        DataManager.closeDB();
        return rows;
    }

    // Delivers the broadcasts and runs the AlarmService that they start, as Android would
    private void runAlarmService() {
        // Idling first delivers any pending broadcast; its receiver then starts the service that
        // the next line expects.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        // The test fails here if the first service started is anything other than AlarmService.
        assertEquals(AlarmService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) runs onStartCommand with no flags and start ID 1, as one start by the
        // system would.
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1);
    }

    private static Alarm scheduledAlarm(ShadowAlarmManager.ScheduledAlarm scheduled) {
        // The scheduled PendingIntent wraps an intent whose "alarm" extra is the serialized Alarm,
        // which shows which row the alarm belongs to.
        return (Alarm) shadowOf(scheduled.operation).getSavedIntent().getSerializableExtra("alarm");
    }

    // Fills the form at the given time of day, with the duration, and saves it
    private static SchedulerParametersActivity saveForm(Intent intent, Calendar time, String duration) {
        SchedulerParametersActivity form = Robolectric.buildActivity(SchedulerParametersActivity.class, intent).setup().get();
        // Clicking the time field opens a TimePickerDialog; its hour and minute are set, and the
        // positive button commits them to the form.
        form.findViewById(R.id.txtTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        ((EditText) form.findViewById(R.id.edtDuration)).setText(duration);
        form.findViewById(R.id.btnSaveSchedule).performClick();
        return form;
    }

    private static Calendar inMinutes(int minutes) {
        // Times are relative to now, so the start stays in the future whatever the clock reads;
        // Calendar.add carries minutes over into the hour and day.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, minutes);
        return time;
    }

    @Test
    public void savedScheduleStoresStartAndStopAndSetsTheAlarmAtItsStart() {
        SchedulerActivity list = Robolectric.buildActivity(SchedulerActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_add_schedule);
        Calendar start = inMinutes(2);
        SchedulerParametersActivity form = saveForm(shadowOf(list).getNextStartedActivity(), start, "0:30");
        assertTrue(form.isFinishing());
        // The picker keeps only hour and minute, so a start two minutes ahead is less than two
        // whole minutes away, and the message reports it as 1.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Motor will be started in 1 minutes"));

        List<Alarm> rows = rows();
        // One saved schedule yields two rows: the start at index 0 and the stop at index 1.
        assertEquals(2, rows.size());
        assertEquals("start", rows.get(0).action);
        assertEquals(start.get(Calendar.HOUR_OF_DAY), rows.get(0).alarmTime.get(Calendar.HOUR_OF_DAY));
        assertEquals(start.get(Calendar.MINUTE), rows.get(0).alarmTime.get(Calendar.MINUTE));
        assertEquals("stop", rows.get(1).action);
        // The stop is 30 minutes after the start, so only the minute is compared: a start at 10:45
        // gives a stop minute of (45 + 30) % 60 = 15.
        assertEquals((start.get(Calendar.MINUTE) + 30) % 60, rows.get(1).alarmTime.get(Calendar.MINUTE));
        assertEquals("9876500001", rows.get(0).mobileNo);
        assertEquals("1111", rows.get(0).password);

        runAlarmService();
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
        // After saving, the first alarm the service sets is at the start row's time.
        assertEquals(rows.get(0).getAlarmTime().getTimeInMillis(), scheduled.triggerAtTime);
        assertEquals("start", scheduledAlarm(scheduled).action);
    }

    @Test
    public void firedStartSendsOnAndTheNextAlarmIsItsStop() throws Exception {
        // A schedule whose start is this minute, delivered as AlarmManager would deliver it
        Alarm alarm = new Alarm();
        alarm.duration = "1:00";
        alarm.mobileNo = "9876500001";
        alarm.password = "1111";
        DataManager.initDB(app);
        DataManager.createAlarm(alarm);
        DataManager.closeDB();
        // The row is read back rather than reusing alarm, so the broadcast carries the stored
        // start row.
        Alarm start = rows().get(0);
        // The explicit intent targets the receiver directly; runAlarmService then delivers it and
        // runs the service it starts.
        app.sendBroadcast(new Intent(app, AlarmAlertBroadcastReceiver.class).putExtra("alarm", start));
        runAlarmService();

        assertEquals("9876500001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("*1111ON#", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
        // Once the start has fired, the next alarm set is the matching stop, at the stop row's
        // time.
        assertEquals("stop", scheduledAlarm(scheduled).action);
        assertEquals(rows().get(1).getAlarmTime().getTimeInMillis(), scheduled.triggerAtTime);

        // Sending the PendingIntent fires it the way AlarmManager would; after one idle the OFF
        // message is already the last SMS.
        scheduled.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("*1111OFF#", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void switchedOffScheduleLeavesNoAlarm() {
        saveForm(new Intent(app, SchedulerParametersActivity.class), inMinutes(10), "0:30");
        runAlarmService();
        assertNotNull(alarms.peekNextScheduledAlarm());

        SchedulerActivity list = Robolectric.buildActivity(SchedulerActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.lstSchedules);
        assertEquals(1, listView.getAdapter().getCount());
        // getView builds the row for position 0, and its checkbox shows whether the schedule is
        // active.
        CheckBox active = (CheckBox) listView.getAdapter().getView(0, null, listView).findViewById(R.id.lstChkActivate);
        assertTrue(active.isChecked());
        // Unchecking the box restarts the service, which must then leave no alarm, and it also
        // marks both the start and the stop rows inactive.
        active.performClick();
        runAlarmService();

        for (Alarm row : rows()) {
            assertFalse(row.isActive);
        }
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void deleteRemovesStartAndStop() {
        saveForm(new Intent(app, SchedulerParametersActivity.class), inMinutes(10), "0:30");
        SchedulerActivity list = Robolectric.buildActivity(SchedulerActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.lstSchedules);
        // A long click on the first row opens a delete confirmation, which the positive button
        // accepts.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0);
        MainActivityTest.clickDialogButton(AlertDialog.BUTTON_POSITIVE);

        assertTrue(rows().isEmpty());
        // The list's adapter is also empty, so the screen is refreshed and not just the database.
        assertEquals(0, listView.getAdapter().getCount());
    }

    @Test
    public void changedTimeMovesStartAndStop() {
        saveForm(new Intent(app, SchedulerParametersActivity.class), inMinutes(10), "1:15");
        SchedulerActivity list = Robolectric.buildActivity(SchedulerActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.lstSchedules);
        listView.performItemClick(null, 0, 0);
        // The row click starts the edit form; saving through that intent changes the existing
        // schedule rather than adding a second one.
        Intent edit = shadowOf(list).getNextStartedActivity();

        Calendar moved = inMinutes(100);
        saveForm(edit, moved, "1:15");
        List<Alarm> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(moved.get(Calendar.MINUTE), rows.get(0).alarmTime.get(Calendar.MINUTE));
        // With duration 1:15 the stop minute is the start minute plus 15: a start at 10:50 gives a
        // stop minute of (50 + 15) % 60 = 5.
        assertEquals((moved.get(Calendar.MINUTE) + 15) % 60, rows.get(1).alarmTime.get(Calendar.MINUTE));
        assertEquals("1:15", rows.get(1).duration);
    }

    @Test
    public void badDurationOrNoMotorIsRefused() {
        // A duration typed as "90" rather than in the h:mm form is refused with duration_invalid,
        // and the form stays open.
        SchedulerParametersActivity form = saveForm(new Intent(app, SchedulerParametersActivity.class), inMinutes(10), "90");
        assertEquals(app.getString(R.string.duration_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        DataManager.initDB(app);
        // Deleting the only motor leaves none to choose, so the second save is refused with
        // motor_not_selected.
        DataManager.INSTANCE.deleteMotor(CommonFunctions.getMotors(app).get(0).motorID);
        DataManager.closeDB();
        form = saveForm(new Intent(app, SchedulerParametersActivity.class), inMinutes(10), "1:00");
        assertEquals(app.getString(R.string.motor_not_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Neither refused save stored any row.
        assertTrue(rows().isEmpty());
    }
}
