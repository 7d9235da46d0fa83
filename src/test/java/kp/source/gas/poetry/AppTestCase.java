package kp.source.gas.poetry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryManager;
import kp.source.gas.poetry.util.DateUtil;

/** Shared steps of the tests: the app's first launch, idling the main thread, a fresh database. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** ButterKnife's click debouncing is a static flag that a test ending mid-click leaves off. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The database singleton outlives Robolectric's app between tests; each test gets its own. */
    @After
    public void dropDatabaseSingleton() throws Exception {
        Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DBManager manager = (DBManager) instance.get(null);
        if (manager != null) {
            appDatabase(manager.getPoetryManager()).close();
        }
        instance.set(null, null);
    }

    /** The database helper that the app's own manager writes through. */
    protected static SQLiteOpenHelper appDatabase(PoetryManager manager) throws Exception {
        Field helper = PoetryManager.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        return (SQLiteOpenHelper) helper.get(manager);
    }

    /** Runs the main thread's work due in the next ms milliseconds. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main thread, giving background threads time, until the condition holds. */
    protected static void waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Makes the given day (noon, local time) today for the app. DateUtil reads
     * System.currentTimeMillis(); a test class with {@code @Config(instrumentedPackages =
     * DATE_UTIL)} has it read Robolectric's clock, set here. That clock only moves forward: within
     * a test, set days in order.
     */
    protected static void setToday(int year, int month, int day) {
        Calendar noon = Calendar.getInstance();
        noon.clear();
        noon.set(year, month, day, 12, 0);
        if (!SystemClock.setCurrentTimeMillis(noon.getTimeInMillis())
                || !DateUtil.getToday().equals(String.format("%02d", day))) {
            throw new IllegalStateException("the clock only moves forward, and needs @Config(instrumentedPackages = DATE_UTIL)");
        }
    }

    public static final String DATE_UTIL = "kp.source.gas.poetry.util.DateUtil";

    /** Starts the splash as the launcher does, ticks and agrees the dialog, and lets the import finish. */
    protected static SplashActivity firstLaunchAgreed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cb_agree).performClick();
        dialog.findViewById(R.id.tv_xieyi_yes).performClick();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    /** The class name of the activity that the given one started last, consuming it. */
    protected static String nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
