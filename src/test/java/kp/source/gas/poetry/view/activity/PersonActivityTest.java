/*
 * Checks the profile screen with a saved number. It shows the number masked, and the eye checkbox
 * reveals it in full. A new avatar picked through the picture selector appears on the profile, is
 * written to the user head image file, and also shows on MainActivity after item_3 is clicked.
 * Confirming logout clears the saved number and finishes the screen.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.MainActivity;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.widget.Constants;

/** The profile: masked number, the eye, a new avatar, logout. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageView.setImageURI decodes the picked file
public class PersonActivityTest extends AppTestCase {

    @Test
    public void numberEyeAvatarAndLogout() throws Exception {
        SPUtils.savePhone("13812345678");
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        TextView phone = person.findViewById(R.id.tv_online_phone);
        // The middle four digits of the 11-digit number are replaced by asterisks.
        assertEquals("138****5678", phone.getText().toString());
        person.findViewById(R.id.cb_yan).performClick();
        assertEquals("13812345678", phone.getText().toString());

        // 更换头像: the picker's screen asks the system picker for an image, the user picks one
        person.findViewById(R.id.tv_online_user).performClick();
        idle(100);
        // The profile starts the picker for a result. Its intent is replayed into a real
        // PictureSelectActivity so the library's own flow runs.
        ShadowActivity.IntentForResult pick = shadowOf(person).getNextStartedActivityForResult();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, pick.intent).setup().get();
        // The picker in turn asks the system for an image, and that request is answered below with
        // a file the test writes.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 60 by 60 PNG gives a width that can be checked on the decoded drawables
            // afterwards.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Hands the picker's result code and intent back to the profile, as the framework does
        // when the picker finishes.
        shadowOf(person).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(60, ((ImageView) person.findViewById(R.id.iv_person_head)).getDrawable().getIntrinsicWidth());
        assertTrue(new File(Constants.getUserHeadImg()).isFile());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_3).performClick();
        idle(100);
        // The main screen shows the new avatar as well: its head drawable is also 60 wide.
        assertEquals(60, ((ImageView) main.findViewById(R.id.iv_head_img)).getDrawable().getIntrinsicWidth());

        person.findViewById(R.id.btn_login_out).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您是否确定退出当前登录？", ((TextView) dialog.findViewById(R.id.tv_version_info)).getText().toString());
        dialog.findViewById(R.id.tv_tips_yes).performClick();
        // Waits 900 ms, longer than the other steps, before checking that the phone is cleared and
        // the screen is finishing.
        idle(900);
        assertEquals("", SPUtils.getPhone());
        assertTrue(person.isFinishing());
    }
}
