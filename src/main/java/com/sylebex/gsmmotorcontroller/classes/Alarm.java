/*
 * Holds one scheduled motor command and works out when it next fires. getAlarmTime takes the
 * stored hour and minute, moves them past now, then skips forward to an allowed weekday.
 * setAlarmTime and the format getters write and read the same alarmTime field. addDayToArray and
 * removeDayFromArray rebuild days through setDays, which sorts with DayComparator so the array
 * stays in Sunday-first order.
 */
package com.sylebex.gsmmotorcontroller.classes;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One schedule entry: at alarmTime, on each of days, the motor is started or stopped by SMS
 */
public class Alarm implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * In Calendar.DAY_OF_WEEK order
     */
    public enum Day {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }

    public int alarmId;
    public Calendar alarmTime = Calendar.getInstance();
    /**
     * Defaults to all seven days, so a new alarm may fire on any day.
     */
    public Day[] days = Day.values();
    // Run time as hours and minutes, "H:MM"
    public String duration;
    // "start" or "stop"
    public String action = "start";
    public boolean isActive = true;
    public int MotorId;
    public String mobileNo;
    public String password;

    /**
     * The next moment after now at alarmTime's hour and minute on one of days
     */
    public Calendar getAlarmTime() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, alarmTime.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, alarmTime.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time equal to now counts as passed and moves to tomorrow. Example: now Wednesday
        // 10:00, alarm 09:30, days {MONDAY}: Wednesday 09:30 is not after now, so it becomes
        // Thursday, and the loop then adds four days to reach Monday 09:30.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<Day> allowed = Arrays.asList(days);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // Day.values(). An empty days array skips the loop, and seven steps cover every weekday.
        for (int i = 0; i < 7 && !allowed.isEmpty()
                && !allowed.contains(Day.values()[next.get(Calendar.DAY_OF_WEEK) - 1]); i++) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next;
    }

    public String getAlarmTimeString() {
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(alarmTime.getTime());
    }

    public void setAlarmTime(String time) {
        // Expects "H:MM"; a missing colon or non-digit parts throw. The date part is today's and
        // is not used by getAlarmTime.
        String[] parts = time.split(":");
        alarmTime = Calendar.getInstance();
        alarmTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        alarmTime.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        alarmTime.set(Calendar.SECOND, 0);
        alarmTime.set(Calendar.MILLISECOND, 0);
    }

    public String getTimein12HrFormat() {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(alarmTime.getTime());
    }

    public String getDaysString() {
        StringBuilder daysString = new StringBuilder();
        for (Day day : days) {
            if (daysString.length() > 0) {
                daysString.append(", ");
            }
            // Each day is shortened to three letters, e.g. {MONDAY, WEDNESDAY} gives "Mon, Wed".
            daysString.append(day.name().charAt(0)).append(day.name().substring(1, 3).toLowerCase(Locale.ENGLISH));
        }
        return daysString.toString();
    }

    public void addDayToArray(Day day) {
        List<Day> dayList = new ArrayList<>(Arrays.asList(days));
        if (!dayList.contains(day)) {
            dayList.add(day);
        }
        setDays(dayList);
    }

    public void removeDayFromArray(Day day) {
        List<Day> dayList = new ArrayList<>(Arrays.asList(days));
        dayList.remove(day);
        setDays(dayList);
    }

    private void setDays(List<Day> dayList) {
        dayList.sort(new DayComparator(this));
        days = dayList.toArray(new Day[0]);
    }
}
