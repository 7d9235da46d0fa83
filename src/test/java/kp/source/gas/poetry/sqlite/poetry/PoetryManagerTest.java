/*
 * Puts sid 7 under tags 0, 1 and 3 in a fresh database. It checks that a favourite update reaches
 * only the tag 0 row, that delete removes only the tag 1 row, and that insertOrReplace keeps one
 * row per sid and tag.
 */
package kp.source.gas.poetry.sqlite.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.sqlite.DBManager;

/** The tag rules the favourite and the delete of a poem page rest on; one sid under three tags. */
public class PoetryManagerTest extends AppTestCase {

    /**
     * Every row shares sid 7 and starts out as not a favourite.
     */
    private static PoetryModel row(String tag, String title) {
        PoetryModel model = new PoetryModel();
        model.setSid("7");
        model.setTitle(title);
        model.setTag(tag);
        model.setFavorite("0");
        return model;
    }

    @Test
    public void updateTouchesTagZeroAndDeleteTagOneOnly() {
        PoetryManager poetry = DBManager.getInstance(RuntimeEnvironment.getApplication()).getPoetryManager();
        poetry.insert(row("0", "诗"));
        poetry.insert(row("1", "我的诗"));
        poetry.insert(row("3", "姓"));

        PoetryModel poem = poetry.query("7", "0");
        poem.setFavorite("1");
        // Marking the tag 0 row as a favourite leaves the tag 1 and tag 3 rows at 0, and
        // queryFavorite lists only that one poem.
        poetry.update(poem);
        assertEquals("1", poetry.query("7", "0").getFavorite());
        assertEquals("0", poetry.query("7", "1").getFavorite());
        assertEquals("0", poetry.query("7", "3").getFavorite());
        assertEquals(1, poetry.queryFavorite().size());
        assertEquals("诗", poetry.queryFavorite().get(0).getTitle());

        poetry.delete("7");
        // delete takes only a sid, yet only the tag 1 row is removed.
        assertNull(poetry.query("7", "1"));
        assertNotNull(poetry.query("7", "0"));
        assertNotNull(poetry.query("7", "3"));
    }

    @Test
    public void insertOrReplaceKeepsOneRowPerSidAndTag() {
        PoetryManager poetry = DBManager.getInstance(RuntimeEnvironment.getApplication()).getPoetryManager();
        poetry.insertOrReplace(row("0", "诗"));
        poetry.insertOrReplace(row("0", "新诗"));
        poetry.insertOrReplace(row("1", "我的诗"));
        assertEquals(1, poetry.query("0").size());
        // The second insert for sid 7 and tag 0 replaced the first, keeping one row with the newer
        // title.
        assertEquals("新诗", poetry.query("7", "0").getTitle());
        assertEquals(1, poetry.query("1").size());
    }
}
