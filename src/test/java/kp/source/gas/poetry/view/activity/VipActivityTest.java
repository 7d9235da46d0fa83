/*
 * Checks that the VIP screen marks the chosen plan and payment method. Choosing plan three and
 * WeChat gives plan three the checked background and white price text, gives plan one the
 * unchecked background, and selects WeChat's icon while leaving Alipay's normal. Switching to plan
 * one and Alipay must move every mark. Submitting only shows a not-open toast and leaves
 * Constants.VIP_PLAY false.
 */
package kp.source.gas.poetry.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.Constants;

/** The VIP screen marks the chosen plan and payment and sells nothing. */
public class VipActivityTest extends AppTestCase {

    /**
     * Each click is followed by idle(100) before any check reads the views.
     */
    private static void click(VipActivity vip, int id) {
        vip.findViewById(id).performClick();
        idle(100);
    }

    private static int background(VipActivity vip, int id) {
        return shadowOf(vip.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * getCurrentTextColor gives the ARGB int for the view's current state, so it compares directly
     * with the resolved white colour.
     */
    private static int textColor(VipActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void choicesMarkedSubmitNotOpen() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        int white = vip.getResources().getColor(R.color.white);
        click(vip, R.id.layout_vip_three);
        click(vip, R.id.layout_wechat_check);
        // The plan layouts swap between two background shapes, but the payment icons swap their
        // background, not their image drawable.
        assertEquals(R.drawable.shape_radius_vip_checked_bg, background(vip, R.id.layout_vip_three));
        assertEquals(R.drawable.shape_radius_vip_unchecked_bg, background(vip, R.id.layout_vip_one));
        assertEquals(white, textColor(vip, R.id.tv_vip_big_money3));
        assertEquals(R.drawable.icon_selected, background(vip, R.id.iv_wechat_check));
        assertEquals(R.drawable.icon_select_normal, background(vip, R.id.iv_alipay_check));

        click(vip, R.id.layout_vip_one);
        click(vip, R.id.layout_alipay_check);
        // Choosing plan one must also clear plan three's checked look, so only one plan is marked
        // at a time.
        assertEquals(R.drawable.shape_radius_vip_unchecked_bg, background(vip, R.id.layout_vip_three));
        assertEquals(white, textColor(vip, R.id.tv_vip_name1));
        assertEquals(R.drawable.icon_selected, background(vip, R.id.iv_alipay_check));
        assertEquals(R.drawable.icon_select_normal, background(vip, R.id.iv_wechat_check));

        click(vip, R.id.btn_money_submit);
        assertEquals("vip暂未开放", ShadowToast.getTextOfLatestToast());
        // VIP_PLAY is a static field, and the submit button must leave it false.
        assertFalse(Constants.VIP_PLAY);
    }
}
