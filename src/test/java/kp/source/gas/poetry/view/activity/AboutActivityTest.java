/*
 * Drives AboutActivity's list rows. Row 0 starts SetBgActivity, rows 1 and 2 open
 * WebViewXyActivity named for the agreement and the privacy policy, row 4 clears the cache dir and
 * shows its size, and row 5 runs the update check. The stored user time decides the update path.
 * At 10 days 23 hours old, the check only toasts that the version is current. At 11 days 1 hour
 * old, it asks for storage permission and then offers a download, which fails with the network
 * off.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.StorageDataUtils;
import kp.source.gas.poetry.widget.Constants;

/** The about screen, as MeFragment opens it (type "0"). */
public class AboutActivityTest extends AppTestCase {

    @After
    public void restoreNetwork() {
        // Runs even when a test fails, so a NoNetwork installed by one test does not carry into
        // the next.
        NoNetwork.uninstall();
    }

    /** Stores the user time the update check reads, that many hours ago. */
    private static void userTimeHoursAgo(long hours) {
        // Goes hours × 3 600 000 ms back from now and formats the result with the yyyy-MM-dd
        // HH:mm:ss pattern; 10 * 24 + 23 gives ten days and 23 hours earlier.
        StorageDataUtils.saveString(Constants.USER_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - hours * 3600_000L)));
    }

    private static AboutActivity open() {
        return Robolectric.buildActivity(AboutActivity.class, new Intent().putExtra("type", "0")).setup().get();
    }

    private static void clickRow(AboutActivity about, int position) {
        ListView list = about.findViewById(R.id.mListview);
        // The position doubles as the row id passed to the click listener.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static String cacheRow(AboutActivity about) {
        ListView list = about.findViewById(R.id.mListview);
        // ListView creates its row views only on layout, so the list is measured and laid out
        // before row 4, the cache row, is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(4).findViewById(R.id.item_hc)).getText().toString();
    }

    @Test
    public void versionEntriesCacheAndLatestVersion() throws Exception {
        // A 2048-byte file in the app cache dir makes the cache row read 2.00KB (2048 / 1024 = 2).
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        AboutActivity about = open();
        assertEquals("v 1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("2.00KB", cacheRow(about));

        clickRow(about, 0);
        idle(100);
        // nextStarted consumes the intent, so each later getNextStartedActivity sees only the next
        // row's start.
        assertEquals(SetBgActivity.class.getName(), nextStarted(about));
        clickRow(about, 1);
        idle(100);
        assertEquals("用户协议", shadowOf(about).getNextStartedActivity().getStringExtra("name"));
        clickRow(about, 2);
        idle(100);
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewXyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("name"));

        // Clearing shows a dialog that closes within 500 ms of main-thread time; by then the file
        // is gone and the row reads 0.0Byte.
        clickRow(about, 4);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cached.exists());
        assertEquals("0.0Byte", cacheRow(about));

        // Ten days and 23 hours is too recent for an update: the check toasts and requests no
        // permission.
        userTimeHoursAgo(10 * 24 + 23);
        clickRow(about, 5);
        idle(500);
        assertEquals("已是最新版本哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getLastRequestedPermission());
    }

    @Test
    public void updateAfterTenDaysAsksStorageThenDownloadFailsOffline() throws Exception {
        // With NoNetwork installed, the test later expects exactly one entry in its failed list.
        NoNetwork network = NoNetwork.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Eleven days and one hour makes the check go on to request both storage permissions.
        userTimeHoursAgo(11 * 24 + 1);
        AboutActivity about = open();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        clickRow(about, 5);
        idle(500);
        ShadowActivity.PermissionsRequest request = shadowOf(about).getLastRequestedPermission();
        assertArrayEquals(storage, request.requestedPermissions);
        // With both permissions denied, a dialog appears whose message is 授权提醒.
        about.onRequestPermissionsResult(request.requestCode, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        TextView reminder = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("授权提醒", reminder.getText().toString());

        // Once the permissions are granted, the same row skips the request and shows the update
        // dialog.
        shadowOf(about.getApplication()).grantPermissions(storage);
        clickRow(about, 5);
        idle(500);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("版本更新", ((TextView) update.findViewById(R.id.tv_app_title)).getText().toString());
        update.findViewById(R.id.btn_app_update).performClick();
        // Polls until the update dialog closes, after which the download, with no network, ends in
        // a 下载失败 toast.
        waitUntil(() -> !update.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, network.failed.size());
    }
}
