/*
 * Checks how Alarm finds its next trigger against the real clock, how it keeps its day array, how
 * DataManager stores one schedule as a start row and a stop row, and how CommonFunctions picks the
 * next alarm and the next start. Alarms are built relative to now, so checks use bounds rather
 * than fixed times. Every test first closes the database; those that store rows open it with
 * initDB.
 */
package com.sylebex.gsmmotorcontroller.classes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sylebex.gsmmotorcontroller.data.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetDatabase() {
        // DataManager is opened and closed through static calls, so a database left open by an
        // earlier test is closed first.
        DataManager.closeDB();
    }

    // An alarm at now + minutes (time of day), allowed on the given days
    private static Alarm alarmAt(int minutes, Alarm.Day... days) {
        Alarm alarm = new Alarm();
        // At 10:00, alarmAt(-2) is at 09:58 and alarmAt(2) at 10:02.
        alarm.alarmTime.add(Calendar.MINUTE, minutes);
        alarm.days = days;
        return alarm;
    }

    // The next time is after now, at the alarm's hour and minute, on an allowed day, and no later than within bound
    private static long checkNextTime(Alarm alarm, long bound) {
        long now = System.currentTimeMillis();
        Calendar next = alarm.getAlarmTime();
        long ahead = next.getTimeInMillis() - now;
        // The next time must lie in (0, bound]: an alarm 2 minutes ahead gives about 120,000 ms,
        // inside 2 * MINUTE.
        assertTrue("ahead " + ahead, ahead > 0 && ahead <= bound);
        assertEquals(alarm.alarmTime.get(Calendar.HOUR_OF_DAY), next.get(Calendar.HOUR_OF_DAY));
        assertEquals(alarm.alarmTime.get(Calendar.MINUTE), next.get(Calendar.MINUTE));
        if (alarm.days.length > 0) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so minus one indexes Alarm.Day, which
            // starts at Sunday.
            assertTrue(java.util.Arrays.asList(alarm.days).contains(Alarm.Day.values()[next.get(Calendar.DAY_OF_WEEK) - 1]));
        }
        return ahead;
    }

    @Test
    public void nextAlarmTimeIsTheNextAllowedDayAtItsHourAndMinute() {
        Alarm.Day today = Alarm.Day.values()[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        // Adding 6 mod 7 steps back one day with wrap-around: Sunday, ordinal 0, gives 6,
        // Saturday.
        Alarm.Day yesterday = Alarm.Day.values()[(today.ordinal() + 6) % 7];

        // Later today
        checkNextTime(alarmAt(2, Alarm.Day.values()), 2 * MINUTE);
        // Already past today: tomorrow, on every day; a week on, when only today is allowed
        assertTrue(checkNextTime(alarmAt(-2, Alarm.Day.values()), DAY) > DAY - 3 * MINUTE);
        // Only today allowed and already 2 minutes past: the next is a week on, about 7 days minus
        // 2 minutes, above the 3-minute margin.
        assertTrue(checkNextTime(alarmAt(-2, today), 7 * DAY) > 7 * DAY - 3 * MINUTE);
        // Only the weekday before today: on past Saturday into the next week
        assertTrue(checkNextTime(alarmAt(2, yesterday), 6 * DAY + 2 * MINUTE) > 5 * DAY);
        // No day chosen still gives a time
        checkNextTime(alarmAt(-2), DAY);
    }

    @Test
    public void daysStayInWeekOrderWithoutRepeats() {
        Alarm alarm = alarmAt(0);
        alarm.addDayToArray(Alarm.Day.FRIDAY);
        alarm.addDayToArray(Alarm.Day.MONDAY);
        alarm.addDayToArray(Alarm.Day.FRIDAY);
        alarm.addDayToArray(Alarm.Day.SUNDAY);
        // Friday, Monday, Friday, Sunday comes out as Sunday, Monday, Friday: week order, with the
        // second Friday dropped.
        assertArrayEquals(new Alarm.Day[]{Alarm.Day.SUNDAY, Alarm.Day.MONDAY, Alarm.Day.FRIDAY}, alarm.days);
        assertEquals("Sun, Mon, Fri", alarm.getDaysString());
        alarm.removeDayFromArray(Alarm.Day.MONDAY);
        // Removing Tuesday, which is not there, changes nothing.
        alarm.removeDayFromArray(Alarm.Day.TUESDAY);
        assertArrayEquals(new Alarm.Day[]{Alarm.Day.SUNDAY, Alarm.Day.FRIDAY}, alarm.days);
    }

    @Test
    public void createdScheduleReadsBackAsStartAndStopRows() {
        Alarm alarm = new Alarm();
        alarm.setAlarmTime("23:45");
        alarm.days = new Alarm.Day[]{Alarm.Day.MONDAY, Alarm.Day.THURSDAY};
        alarm.duration = "1:30";
        alarm.MotorId = 4;
        alarm.mobileNo = "9876543210";
        alarm.password = "1234";
        DataManager.initDB(app);
        DataManager.createAlarm(alarm);
        List<Alarm> rows = DataManager.getAllAlarms();

        // One schedule gives two rows: start at 23:45, stop 1:30 later at 01:15, past midnight.
        assertEquals(2, rows.size());
        assertEquals("start", rows.get(0).action);
        assertEquals("23:45", rows.get(0).getAlarmTimeString());
        assertEquals("11:45 PM", rows.get(0).getTimein12HrFormat());
        assertEquals("stop", rows.get(1).action);
        assertEquals("01:15", rows.get(1).getAlarmTimeString());
        // Both rows carry the schedule's days, duration, motor and credentials; a new Alarm is
        // stored active.
        for (Alarm row : rows) {
            assertArrayEquals(alarm.days, row.days);
            assertEquals("1:30", row.duration);
            assertTrue(row.isActive);
            assertEquals(4, row.MotorId);
            assertEquals("9876543210", row.mobileNo);
            assertEquals("1234", row.password);
        }
    }

    @Test
    public void nextAlarmIsTheEarliestActiveRowAndNextStartTheEarliestActiveStart() {
        // Started five minutes ago, so its stop comes in five minutes and its start tomorrow
        Alarm running = alarmAt(-5, Alarm.Day.values());
        running.duration = "0:10";
        Alarm sooner = alarmAt(10, Alarm.Day.values());
        sooner.duration = "0:30";
        Alarm off = alarmAt(2, Alarm.Day.values());
        off.duration = "0:01";
        off.isActive = false;
        // Read before saving; the check against running below reads its time after createAlarm and
        // expects the stop time there.
        String soonerStart = sooner.getAlarmTimeString();
        DataManager.initDB(app);
        for (Alarm alarm : new Alarm[]{running, sooner, off}) {
            alarm.mobileNo = "9876543210";
            alarm.password = "1234";
            DataManager.createAlarm(alarm);
        }
        DataManager.closeDB();

        // The stop of running at +5 minutes comes before sooner's start at +10 and running's next
        // start a day on; off, at +2, is skipped as inactive.
        Alarm next = CommonFunctions.getNextAlarm(app);
        assertEquals("stop", next.action);
        assertEquals(running.getAlarmTimeString(), next.getAlarmTimeString());
        // Among starts, sooner at +10 minutes beats running's next start about a day away.
        Alarm nextStart = CommonFunctions.getNextStartAlarm(app);
        assertEquals("start", nextStart.action);
        assertEquals(soonerStart, nextStart.getAlarmTimeString());
        // Just under 10 minutes remain by now, which the message gives as 9.
        assertTrue(CommonFunctions.getTimeforNextAlarm(app).startsWith("Motor will be started in 9 minutes"));
    }
}
