/*
 * Checks the ToolUtils lookups that turn a classic's name into resource ids. A 论语 chapter name
 * gives its original-text array and its translation array, and a book name gives its intro string.
 * An unknown name gives 0 for each lookup.
 */
package kp.source.gas.poetry.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kp.source.gas.poetry.AppTestCase;
import kp.source.gas.poetry.R;

/** The rules of the classics: a 论语 chapter's text and translation arrays, a book's intro. */
public class ToolUtilsClassicsTest extends AppTestCase {

    @Test
    public void lunYuChapterArrays() {
        assertEquals(R.array.jx_book_ly_zw1, ToolUtils.getLunYuZw("学而第一"));
        assertEquals(R.array.jx_book_ly_yw1, ToolUtils.getLunYuYw("学而第一"));
        assertEquals(R.array.jx_book_ly_zw20, ToolUtils.getLunYuZw("尧曰第二十"));
        assertEquals(R.array.jx_book_ly_yw20, ToolUtils.getLunYuYw("尧曰第二十"));
        // 孟子 is not a 论语 chapter, so both lookups give 0 rather than a resource id.
        assertEquals(0, ToolUtils.getLunYuZw("孟子"));
        assertEquals(0, ToolUtils.getLunYuYw("孟子"));
    }

    @Test
    public void bookIntros() {
        String[] books = {"论语", "大学", "中庸", "弟子规", "三字经", "千字文"};
        int[] intros = {R.string.str_ly_jj, R.string.str_dx_jj, R.string.str_zy_jj, R.string.str_dzg_jj,
                R.string.str_szj_jj, R.string.str_qzw_jj};
        for (int i = 0; i < books.length; i++) {
            // The book name is the failure message, so a mismatch names the book.
            assertEquals(books[i], intros[i], ToolUtils.getJxBookJj(books[i]));
        }
        assertEquals(0, ToolUtils.getJxBookJj("百家姓"));
    }
}
