/*
 * Drives SplashActivity's agreement dialog through Robolectric: agreeing without the tick,
 * agreeing with it, an import held up by a locked database, the cancel and link buttons, and a
 * launch after the first one. SPUtils.checkFirstLoading tells whether the first launch was marked
 * done.
 */
package kp.source.gas.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kp.source.gas.poetry.sqlite.poetry.PoetryManager;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.view.activity.WebViewXyActivity;

/** The first launch and a later one. */
public class SplashActivityTest extends AppTestCase {

    @Test
    public void agreeWithoutTickIsRefused() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_xieyi_yes).performClick();
        // Three seconds of main-thread time pass so any delayed move to another screen would have
        // happened; the toast asks the user to read and agree to the user agreement and privacy
        // policy first.
        idle(3000);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(splash));
        assertFalse(SPUtils.checkFirstLoading());
    }

    @Test
    public void tickedAndAgreedImportsAndOpensMain() {
        SplashActivity splash = firstLaunchAgreed();
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        PoetryManager poetry = DBManager.getInstance(splash).getPoetryManager();
        // Tags 0 and 2 must hold rows, and tag 3 exactly one row per entry of the my_bjx_kuang
        // array; sid 0 under tag 3 is titled 赵.
        assertTrue(poetry.query("0").size() > 0);
        assertTrue(poetry.query("2").size() > 0);
        assertEquals(splash.getResources().getStringArray(R.array.my_bjx_kuang).length, poetry.query("3").size());
        assertEquals("赵", poetry.query("0", "3").getTitle());
    }

    @Test
    public void importIsMarkedDoneAndMainOpensOnlyOnceAllRowsAreIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cb_agree).performClick();
        dialog.findViewById(R.id.tv_xieyi_yes).performClick();
        // 数据库一时被占用，导入的行还写不进去
        PoetryManager poetry = DBManager.getInstance(splash).getPoetryManager();
        // The test thread opens a transaction on the app's own helper, which keeps the background
        // import waiting until endTransaction below.
        SQLiteDatabase db = appDatabase(poetry).getWritableDatabase();
        db.beginTransaction();
        try {
            idle(5000);
            assertNull(nextStarted(splash));
            // Five seconds later nothing has started and the first launch is not yet marked done.
            assertFalse(SPUtils.checkFirstLoading());
            // 此刻被杀掉的话，下次启动仍先问协议、再导入
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // A new dialog object means the relaunch asked for agreement again instead of skipping
            // to MainActivity.
            assertNotSame(dialog, ShadowDialog.getLatestDialog());
            assertNull(nextStarted(again));
        } finally {
            // Ending in finally releases the lock even when an assertion above fails, so the
            // import can finish.
            db.endTransaction();
        }
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(SPUtils.checkFirstLoading());
        // Once the lock is gone, the done mark, the start of MainActivity and the full tag 3 row
        // count all follow.
        assertEquals(splash.getResources().getStringArray(R.array.my_bjx_kuang).length, poetry.query("3").size());
    }

    @Test
    public void cancelClosesAndLinksOpenAgreements() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yhxy).performClick();
        Intent treaty = shadowOf(splash).getNextStartedActivity();
        // Each link opens WebViewXyActivity with the agreement's name as the name extra.
        assertEquals(WebViewXyActivity.class.getName(), treaty.getComponent().getClassName());
        assertEquals("用户协议", treaty.getStringExtra("name"));
        dialog.findViewById(R.id.tv_yszc).performClick();
        assertEquals("隐私政策", shadowOf(splash).getNextStartedActivity().getStringExtra("name"));
        dialog.findViewById(R.id.tv_xieyi_no).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.checkFirstLoading());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        firstLaunchAgreed();
        Dialog firstDialog = ShadowDialog.getLatestDialog();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog from the first launch is still the latest one, so the later launch showed no
        // dialog.
        assertSame(firstDialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted(again));
    }
}
