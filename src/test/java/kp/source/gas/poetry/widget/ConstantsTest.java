/*
 * Checks the defaults that the user getters return when nothing is stored, that values saved under
 * Constants keys read back, and that clearUserInfo resets some values but not others.
 */
package kp.source.gas.poetry.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.util.StorageDataUtils;

/** The defaults the stored user values read as, and clearing the user. */
public class ConstantsTest extends AppTestCase {

    @Test
    public void gettersDefaultWhenNothingStoredAndAfterClearing() {
        // The defaults differ by getter: "error" for name, VIP and id; "0" for VIP days; "30" for
        // the 免息 period; and "" for the rest.
        assertEquals("error", Constants.getUserName());
        assertEquals("error", Constants.getUserVip());
        assertEquals("error", Constants.getUserId());
        assertEquals("0", Constants.getVipDays());
        assertEquals("30", Constants.getMianxiQi());
        assertEquals("", Constants.getVipTime());
        assertEquals("", Constants.getVipDaoqi());
        assertEquals("", Constants.getUserTime());
        assertEquals("", Constants.getUserHeadImg());
        assertEquals("", Constants.getSign());
        assertEquals("", Constants.getSignList());

        // Values written through StorageDataUtils under the Constants keys are what the getters
        // return.
        StorageDataUtils.saveString(Constants.USER_NAME, "李白");
        StorageDataUtils.saveString(Constants.USER_ID, "7");
        StorageDataUtils.saveString(Constants.USER_TIME, "2024-01-01 08:00:00");
        StorageDataUtils.saveString(Constants.MIANXI, "15");
        assertEquals("李白", Constants.getUserName());
        assertEquals("2024-01-01 08:00:00", Constants.getUserTime());
        assertEquals("15", Constants.getMianxiQi());

        // Clearing resets the name and user time but leaves the stored id "7" in place.
        Constants.clearUserInfo();
        assertEquals("error", Constants.getUserName());
        assertEquals("", Constants.getUserTime());
        assertEquals("7", Constants.getUserId());
    }
}
