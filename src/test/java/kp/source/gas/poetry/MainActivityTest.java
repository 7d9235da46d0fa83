/*
 * Opens MainActivity after the first-launch flow and clicks the three bottom items in turn. After
 * each click it checks that exactly one fragment, of the expected type, is not hidden.
 */
package kp.source.gas.poetry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.view.fragment.HomeFragment;
import kp.source.gas.poetry.view.fragment.JxFragment;
import kp.source.gas.poetry.view.fragment.MeFragment;

/** The three tabs of MainActivity. */
public class MainActivityTest extends AppTestCase {

    /**
     * Returns the single fragment that is not hidden, or null when all are hidden, and fails as
     * soon as a second visible one turns up.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("only one tab shows", visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void tabsSwitchFragments() {
        // The agreed first launch runs first so that the data import has finished before
        // MainActivity starts.
        firstLaunchAgreed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.item_2).performClick();
        // Gives the main thread time to run the fragment switch before checking.
        idle(100);
        assertTrue(shown(main) instanceof JxFragment);
        main.findViewById(R.id.item_3).performClick();
        idle(100);
        assertTrue(shown(main) instanceof MeFragment);
        main.findViewById(R.id.item_1).performClick();
        idle(100);
        Fragment home = shown(main);
        assertTrue(home instanceof HomeFragment);
        assertFalse(home.isHidden());
    }
}
