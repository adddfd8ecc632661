/*
 * Stores scheduled alarms and motor records in one SQLite database, through a single helper and
 * connection held in static fields. initDB must run before any query, because getDatabase opens
 * the writable connection lazily from INSTANCE; closeDB clears both so a later initDB starts over.
 * Each saved alarm becomes two rows: a start row at the given time and a stop row shifted by the
 * alarm's duration, and updates and deletes reach the stop row at the start row's id plus one. Day
 * selections are stored as Java-serialized blobs and read back into Alarm.Day arrays. Motor
 * methods are instance methods but use the same static connection.
 */
package com.sylebex.gsmmotorcontroller.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sylebex.gsmmotorcontroller.classes.Alarm;
import com.sylebex.gsmmotorcontroller.classes.Motor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataManager extends SQLiteOpenHelper {
    /**
     * Set by initDB only while still null, so the context passed to the first call is the one
     * kept; closeDB sets it back to null.
     */
    public static DataManager INSTANCE = null;
    /**
     * Opened on first use by getDatabase and reused afterwards; getPerticularMotor and selectAll
     * read it directly, so they see null until some other call has opened it.
     */
    public static SQLiteDatabase mDb;
    public static final String ALARM_TBL_NAME = "alarm_data";
    public static final String COL_ALARM_ID = "_id";
    public static final String COL_ALARM_ACTION = "alarm_action";
    public static final String COL_ALARM_ACTIVE = "alarm_isactive";
    public static final String COL_ALARM_TIME = "alarm_time";
    public static final String COL_ALARM_DAYS = "alarm_days";
    public static final String COL_ALARM_DURATION = "alarm_duration";
    public static final String COL_ALARM_PASSWORD = "alarm_password";
    public static final String COL_ALARM_MOTORID = "alarm_motorId";
    public static final String COL_ALARM_MOBILE = "alarm_mobile";

    //Motor db Column names
    public static final String MOTOR_TBL = "motor";
    public static final String MOTOR_ID = "motor_id";
    public static final String COL_MOTOR_NAME = "motor_name";
    public static final String COL_MOTOR_NUMBER = "motor_number";
    public static final String COL_MOTOR_PAASWORD = "motor_password";
    public static final String COL_MOTOR_LOCATION = "motor_Location";

    /**
     * Database name.
     */
    private static final String DATABASE_NAME = "scheduler_db";

    /**
     * Database version.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Tag for logging and debugging purposes.
     */
    private static final String TAG = "Call Scheduler";

    /**
     * SQL for creating all the tables.
     */
    private static final String ALARM_TBL_CREATE = "CREATE TABLE "
            + ALARM_TBL_NAME + " (" +
            COL_ALARM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COL_ALARM_TIME + " TEXT NOT NULL,"
            + COL_ALARM_DAYS + " BLOB NOT NULL,"
            + COL_ALARM_DURATION + " TEXT NOT NULL,"
            + COL_ALARM_ACTION + " TEXT NOT NULL,"
            + COL_ALARM_ACTIVE + " INTEGER NOT NULL,"
            + COL_ALARM_MOBILE + " TEXT NOT NULL,"
            + COL_ALARM_PASSWORD + " TEXT NOT NULL,"
            + COL_ALARM_MOTORID + " INTEGER NOT NULL" + ");";

    /**
     * Motor ids are AUTOINCREMENT integers; the motor methods receive them as strings and bind
     * them as query arguments.
     */
    private static final String MOTOR_TBL_CREATE = "CREATE TABLE "
            + MOTOR_TBL + " (" +
            MOTOR_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COL_MOTOR_NAME + " TEXT NOT NULL,"
            + COL_MOTOR_LOCATION + " TEXT NOT NULL,"
            + COL_MOTOR_NUMBER + " TEXT NOT NULL,"
            + COL_MOTOR_PAASWORD + " TEXT NOT NULL" + ");";

    /**
     * Kept so deleteMotor can recreate INSTANCE through initDB after closeDB has cleared it.
     */
    public Context context;

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this only when the database has no schema yet; both tables are
        // created in the same call.
        db.execSQL(ALARM_TBL_CREATE);
        db.execSQL(MOTOR_TBL_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        // A version change discards every alarm and motor row; onCreate then recreates both tables
        // empty.
        db.execSQL("DROP TABLE IF EXISTS " + ALARM_TBL_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + MOTOR_TBL);
        onCreate(db);
    }

    public DataManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }


    public static void initDB(Context ctx) {
        if (INSTANCE == null) {
            INSTANCE = new DataManager(ctx);
        }
    }

    private static SQLiteDatabase getDatabase() {
        // Throws NullPointerException if initDB has not been called, because INSTANCE is still
        // null.
        if (mDb == null) {
            mDb = INSTANCE.getWritableDatabase();
        }
        return mDb;
    }

    public static void closeDB() {
        if (mDb != null && mDb.isOpen())
            mDb.close();
        // Both fields are reset even when the connection was already closed, so the next initDB
        // builds a new helper and getDatabase reopens.
        mDb = null;
        INSTANCE = null;
    }

    // rows regarding alarm table

    public static long createAlarm(Alarm alarm) {
        // The start row is inserted first and its id returned; the stop row is inserted right
        // after, and the other alarm methods address it as that id plus one.
        long id = createStartAlarm(alarm);

        // createStopAlarm changes the passed alarm in place, so afterwards the caller's object
        // holds the stop time and the action stop.
        createStopAlarm(alarm);

        return id;
    }

    private static long createStartAlarm(Alarm alarm) {
        ContentValues initialValues = new ContentValues();

        initialValues.put(COL_ALARM_TIME, alarm.getAlarmTimeString());
        initialValues.put(COL_ALARM_DURATION, alarm.duration);
        initialValues.put(COL_ALARM_ACTION, alarm.action);
        // The boolean is stored as 1 or 0, and the readers compare the column against 1.
        initialValues.put(COL_ALARM_ACTIVE, alarm.isActive);
        initialValues.put(COL_ALARM_MOTORID, alarm.MotorId);
        initialValues.put(COL_ALARM_MOBILE, alarm.mobileNo);
        initialValues.put(COL_ALARM_PASSWORD, alarm.password);

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutput out = new ObjectOutputStream(bos);
            // If serialization throws, the days value is never put; because that column is NOT
            // NULL, the insert then fails and returns -1.
            out.writeObject(alarm.days);
            byte[] buff = bos.toByteArray();
            initialValues.put(COL_ALARM_DAYS,buff);
        } catch (Exception ignored) {}

        // Returns the new row id, or -1 when SQLite rejects the row.
        return getDatabase().insert(ALARM_TBL_NAME, null, initialValues);
    }

    private static long createStopAlarm(Alarm alarm) {
        String duration = alarm.duration;
        // Duration is expected as hours:minutes; a value without a colon or with non-numeric parts
        // throws here, after the start row has already been saved.
        String[] time = duration.split(":");
        // Example: a start of 22:00 with duration 03:15 becomes 01:00 after the hour step and
        // 01:15 after the minute step, and Calendar moves the date forward across midnight.
        alarm.alarmTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        alarm.alarmTime.add(Calendar.MINUTE, Integer.parseInt(time[1]));
        alarm.action = "stop";

        ContentValues initialValues = new ContentValues();

        initialValues.put(COL_ALARM_TIME, alarm.getAlarmTimeString());
        initialValues.put(COL_ALARM_DURATION, alarm.duration);
        initialValues.put(COL_ALARM_ACTION, alarm.action);
        initialValues.put(COL_ALARM_ACTIVE, alarm.isActive);
        initialValues.put(COL_ALARM_MOTORID, alarm.MotorId);
        initialValues.put(COL_ALARM_MOBILE, alarm.mobileNo);
        initialValues.put(COL_ALARM_PASSWORD, alarm.password);

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutput out = new ObjectOutputStream(bos);
            out.writeObject(alarm.days);
            byte[] buff = bos.toByteArray();
            initialValues.put(COL_ALARM_DAYS,buff);
        } catch (Exception ignored) {}

        return getDatabase().insert(ALARM_TBL_NAME, null, initialValues);
    }

    public static long updateAlarm(Alarm alarm) {
        // The value is the number of rows the start update changed, not a row id, so 0 means no
        // row had alarm.alarmId.
        long id = updateStartAlarm(alarm);

        System.out.println("update db" + id);

        // Must run after updateStartAlarm, because it shifts alarm.alarmTime by the duration and
        // overwrites alarm.action before building the stop row.
        updateStopAlarm(alarm);

        return id;
    }

    private static long updateStartAlarm(Alarm alarm) {
        ContentValues cv = new ContentValues();

        cv.put(COL_ALARM_TIME, alarm.getAlarmTimeString());
        cv.put(COL_ALARM_DURATION, alarm.duration);
        cv.put(COL_ALARM_ACTIVE, alarm.isActive);
        cv.put(COL_ALARM_ACTION, alarm.action);
        cv.put(COL_ALARM_MOTORID, alarm.MotorId);
        cv.put(COL_ALARM_MOBILE, alarm.mobileNo);
        cv.put(COL_ALARM_PASSWORD, alarm.password);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        byte[] buff;

        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(alarm.days);
            buff = bos.toByteArray();
            // When serialization fails, the days column is left out of the update, so the row
            // keeps the days it already had.
            cv.put(COL_ALARM_DAYS,buff);
        } catch (Exception ignored) {}

        // The id is concatenated into the WHERE clause, and update returns the count of matching
        // rows changed.
        return getDatabase().update(ALARM_TBL_NAME, cv, COL_ALARM_ID + " = " + alarm.alarmId, null);
    }

    private static long updateStopAlarm(Alarm alarm) {
        String duration = alarm.duration;
        String[] time = duration.split(":");
        // Same hours:minutes parsing and Calendar shift as createStopAlarm, so the stored stop
        // time is the start time plus the duration.
        alarm.alarmTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        alarm.alarmTime.add(Calendar.MINUTE, Integer.parseInt(time[1]));
        alarm.action = "stop";

        ContentValues cv = new ContentValues();

        cv.put(COL_ALARM_TIME, alarm.getAlarmTimeString());
        cv.put(COL_ALARM_DURATION, alarm.duration);
        cv.put(COL_ALARM_ACTIVE, alarm.isActive);
        cv.put(COL_ALARM_ACTION, alarm.action);
        cv.put(COL_ALARM_MOTORID, alarm.MotorId);
        cv.put(COL_ALARM_MOBILE, alarm.mobileNo);
        cv.put(COL_ALARM_PASSWORD, alarm.password);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        byte[] buff;

        try {
            out = new ObjectOutputStream(bos);
            out.writeObject(alarm.days);
            buff = bos.toByteArray();
            cv.put(COL_ALARM_DAYS,buff);
        } catch (Exception ignored) {}

        // the stop alarm row directly follows its start alarm row
        return getDatabase().update(ALARM_TBL_NAME, cv, COL_ALARM_ID + " = " + (alarm.alarmId + 1), null);
    }

    public static List<Alarm> getAllAlarms() {
        List<Alarm> alarms = new ArrayList<>();

        String[] allColumns = {COL_ALARM_ID, COL_ALARM_TIME, COL_ALARM_DAYS,
                COL_ALARM_DURATION, COL_ALARM_ACTION, COL_ALARM_ACTIVE,
                COL_ALARM_MOTORID, COL_ALARM_MOBILE, COL_ALARM_PASSWORD};

        // No selection or order is given, so start and stop rows come back together in whatever
        // order SQLite yields.
        Cursor c = getDatabase().query(ALARM_TBL_NAME, allColumns, null, null, null, null, null);

        if (c.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();

                alarm.alarmId = c.getInt(c.getColumnIndex(COL_ALARM_ID));
                alarm.setAlarmTime(c.getString(c.getColumnIndex(COL_ALARM_TIME)));
                alarm.isActive = c.getInt(c.getColumnIndex(COL_ALARM_ACTIVE)) == 1;
                alarm.duration = c.getString(c.getColumnIndex(COL_ALARM_DURATION));
                alarm.action = c.getString(c.getColumnIndex(COL_ALARM_ACTION));
                alarm.MotorId = c.getInt(c.getColumnIndex(COL_ALARM_MOTORID));
                alarm.mobileNo = c.getString(c.getColumnIndex(COL_ALARM_MOBILE));
                alarm.password = c.getString(c.getColumnIndex(COL_ALARM_PASSWORD));

                // get Days array
                byte[] days = c.getBlob(c.getColumnIndex(COL_ALARM_DAYS));
                ByteArrayInputStream bis = new ByteArrayInputStream(days);

                ObjectInputStream ois;
                try {
                    ois = new ObjectInputStream(bis);
                    Object object = ois.readObject();
                    // If the blob holds something other than a Day array, or reading fails,
                    // alarm.days keeps the value the Alarm constructor gave it and the row is
                    // still added.
                    if (object instanceof Alarm.Day[]) {
                        alarm.days = (Alarm.Day[]) object;
                    }
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                alarms.add(alarm);
            } while (c.moveToNext());
        }
        c.close();

        return alarms;
    }

    public static List<Alarm> getStartMotorAlarms() {
        List<Alarm> alarms = new ArrayList<>();

        String[] allColumns = {COL_ALARM_ID, COL_ALARM_TIME, COL_ALARM_DAYS,
                COL_ALARM_DURATION, COL_ALARM_ACTION, COL_ALARM_ACTIVE,
                COL_ALARM_MOTORID, COL_ALARM_MOBILE, COL_ALARM_PASSWORD};

        // Only rows whose action text is exactly start are returned, which leaves out the stop
        // rows that createStopAlarm writes.
        Cursor c = getDatabase().query(ALARM_TBL_NAME, allColumns,
                COL_ALARM_ACTION + " = 'start'", null, null, null, null);

        if (c.moveToFirst()) {
            do {
                Alarm alarm = new Alarm();

                alarm.alarmId = c.getInt(c.getColumnIndex(COL_ALARM_ID));
                alarm.setAlarmTime(c.getString(c.getColumnIndex(COL_ALARM_TIME)));
                alarm.isActive = c.getInt(c.getColumnIndex(COL_ALARM_ACTIVE)) == 1;
                alarm.duration = c.getString(c.getColumnIndex(COL_ALARM_DURATION));
                alarm.action = c.getString(c.getColumnIndex(COL_ALARM_ACTION));
                alarm.MotorId = c.getInt(c.getColumnIndex(COL_ALARM_MOTORID));
                alarm.mobileNo = c.getString(c.getColumnIndex(COL_ALARM_MOBILE));
                alarm.password = c.getString(c.getColumnIndex(COL_ALARM_PASSWORD));

                // get Days array
                byte[] days = c.getBlob(c.getColumnIndex(COL_ALARM_DAYS));
                ByteArrayInputStream bis = new ByteArrayInputStream(days);

                ObjectInputStream ois;
                try {
                    ois = new ObjectInputStream(bis);
                    Object object = ois.readObject();
                    if (object instanceof Alarm.Day[]) {
                        alarm.days = (Alarm.Day[]) object;
                    }
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                alarms.add(alarm);
            } while (c.moveToNext());
        }
        c.close();

        return alarms;
    }

    public static int deleteAlarm(int id) {
        // The returned count covers only the start row; the delete of id + 1 below is not counted.
        int count = getDatabase().delete(ALARM_TBL_NAME, COL_ALARM_ID + " = " + id, null);

        // delete its related stop alarm as well
        getDatabase().delete(ALARM_TBL_NAME, COL_ALARM_ID + " = " + (id + 1), null);

        return count;
    }


    /**
     * Returns the new motor id, -1 when SQLite rejects the row, or 0 when an exception is thrown,
     * for instance from getDatabase before initDB has run.
     */
    public long insertMotorData(String name, String Loc, String no, String password) {
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put(COL_MOTOR_NAME, name);
            initialValues.put(COL_MOTOR_LOCATION, Loc);
            initialValues.put(COL_MOTOR_NUMBER, no);
            initialValues.put(COL_MOTOR_PAASWORD, password);
            return getDatabase().insert(MOTOR_TBL, null, initialValues);
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Id is bound as a query argument; the result is the number of rows changed, and 0 also when
     * any exception occurred.
     */
    public long UpdateMotorData(String name, String Loc, String no, String password, String Id) {
        int retvalue = 0;
        try {
            ContentValues values = new ContentValues();
            values.put(COL_MOTOR_NAME, name);
            values.put(COL_MOTOR_LOCATION, Loc);
            values.put(COL_MOTOR_NUMBER, no);
            values.put(COL_MOTOR_PAASWORD, password);
            retvalue = getDatabase().update(MOTOR_TBL, values, MOTOR_ID + " = ?", new String[]{String.valueOf(Id)});
        } catch (Exception ignored) {}
        return retvalue;
    }

    public int deleteMotor(String Id) {
        // Recreates INSTANCE from this object's context if closeDB cleared it, so getDatabase can
        // open a connection.
        initDB(context);
        Log.e("Motot_ID gone a Delete=", Id);
        return getDatabase().delete(MOTOR_TBL, MOTOR_ID + " = ?", new String[]{String.valueOf(Id)});
    }

    public Motor getPerticularMotor(String Id) {
        Motor motorObj = new Motor();
        try {
            String[] arr = {"*"};
            // Uses mDb without getDatabase, so it relies on an earlier call having opened the
            // connection; a null mDb throws, the exception is swallowed, and an empty Motor is
            // returned.
            Cursor retvalue = mDb.query(MOTOR_TBL, arr, MOTOR_ID + " = ?", new String[]{String.valueOf(Id)}, null, null, null);

            if (retvalue.moveToFirst()) {
                // motor_id is the primary key, so at most one row matches and the loop fills the
                // Motor at most once.
                do {

                    motorObj.motorID = retvalue.getString(retvalue.getColumnIndex(MOTOR_ID));
                    motorObj.motorName = retvalue.getString(retvalue.getColumnIndex(COL_MOTOR_NAME));
                    motorObj.motorLocation = retvalue.getString(retvalue.getColumnIndex(COL_MOTOR_LOCATION));
                    motorObj.mobileNo = retvalue.getString(retvalue.getColumnIndex(COL_MOTOR_NUMBER));
                    motorObj.devicePassword = retvalue.getString(retvalue.getColumnIndex(COL_MOTOR_PAASWORD));

                } while (retvalue.moveToNext());
            }
            retvalue.close();
        } catch (Exception ignored) {}
        return motorObj;
    }

    public Cursor selectAll() {
        Cursor retvalue = null;
        try {
            String[] arr = {"*"};
            // Returns an open cursor that the caller must close, or null if the query threw.
            retvalue = mDb.query(MOTOR_TBL, arr, null, null, null, null, null);
        } catch (Exception ignored) {
        }
        return retvalue;
    }

    public Cursor getAllMotor() {
        Cursor retvalue = null;
        try {
            String[] arr = {"*"};
            // Sorted by descending id, so the most recently inserted motors come first.
            retvalue = getDatabase().query(MOTOR_TBL,arr, null, null, null, null, MOTOR_ID + " DESC ");
        } catch (Exception ignored) {
        }
        return retvalue;
    }
}
