/*
 * Checks login by two routes to a phone number. With permissions granted but no line number, the
 * screen toasts that reading failed and shows the input. It then refuses an empty number, a badly
 * formatted one, and a good one without the agreement ticked. Once ticked, it saves the typed
 * number with +86 removed and finishes. With a line number set, that number is shown and saved in
 * preference to the typed one. Both agreement links open WebViewXyActivity with their names.
 * Denying the permissions leads to a dialog whose positive button opens the app's details
 * settings.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.SPUtils;

/** Logging in with a typed number or the phone's own. */
public class LoginActivityTest extends AppTestCase {

    /**
     * Every permission the screen may request. Granting or denying all of them on the application
     * decides which path the activity takes when it starts.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_SMS};

    /**
     * Returns the latest toast after the click, which is this click's validation message when one
     * is shown.
     */
    private static String tipAfterLogin(LoginActivity login) {
        login.findViewById(R.id.btn_login).performClick();
        idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void typedNumberRefusedUntilGoodThenSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("手机号读取失败，请手动输入！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_input_txt1).getVisibility());
        TextView input = login.findViewById(R.id.etActor);

        assertEquals("手机号不能为空", tipAfterLogin(login));
        // Eleven digits alone do not pass: 12812345678 is rejected by the format check.
        input.setText("12812345678");
        assertEquals("手机号格式不正确", tipAfterLogin(login));
        // A +86 number of the right form passes the format check, but the unticked agreement box
        // stops it, so nothing is saved yet.
        input.setText("+8613912345678");
        assertEquals("请先阅读并同意用户协议和隐私政策", tipAfterLogin(login));
        assertEquals("", SPUtils.getPhone());

        login.findViewById(R.id.cb_login).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // Waits 700 ms, longer than the other steps, before checking that the number was saved
        // without +86 and that the screen is finishing.
        idle(700);
        assertEquals("13912345678", SPUtils.getPhone());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneNumberShownAndUsedDenialOpensSettingsLinksOpenAgreements() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("+8613812345678");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_phone).getVisibility());
        assertEquals("13812345678", ((TextView) login.findViewById(R.id.tv_login_phone)).getText().toString());
        ((TextView) login.findViewById(R.id.etActor)).setText("13900000000");
        login.findViewById(R.id.cb_login).performClick();
        login.findViewById(R.id.btn_login).performClick();
        idle(700);
        assertEquals("13812345678", SPUtils.getPhone());

        login.findViewById(R.id.tv_xy_agree_yh).performClick();
        idle(100);
        assertEquals("用户协议", shadowOf(login).getNextStartedActivity().getStringExtra("name"));
        login.findViewById(R.id.tv_xy_agree_ys).performClick();
        idle(100);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewXyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("name"));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        LoginActivity denied = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        // Draining this start request means the later getNextStartedActivity returns the settings
        // intent.
        shadowOf(denied).getNextStartedActivity(); // the system's permission screen
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Answers with every permission denied, using the request code and permission list the
        // activity itself sent.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(denied).getNextStartedActivity().getAction());
        // After sending the user to settings, the screen stays open.
        assertFalse(denied.isFinishing());
    }
}
