/*
 * Wraps PoetryContact's static calls around one shared SQLiteOpenHelper. It rejects empty sids and
 * null models before any database work, then passes the rest straight through with the stored
 * helper.
 */
package kp.source.gas.poetry.sqlite.poetry;

import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.List;

public class PoetryManager {
    private SQLiteOpenHelper dbHelper;

    public PoetryManager(SQLiteOpenHelper helper) {
        dbHelper = helper;
    }

    public boolean isExist(String sid) {
        // An empty or null sid returns false without opening the database.
        if (TextUtils.isEmpty(sid)) {
            return false;
        }
        return PoetryContact.isExist(dbHelper, sid);
    }

    public List<PoetryModel> querySort(){
        // Newest first, by the text order of the time column.
        return PoetryContact.querySort(dbHelper,"DESC");
    }

    public int queryListSize(){
        // Loads and builds every distinct row just to count them. Rows that are equal in all
        // selected columns count as one.
        return PoetryContact.querySize(dbHelper).size();
    }

    /**
     * 列表查询
     */
    public List<PoetryModel> query(String tag) {
        return PoetryContact.query(dbHelper,tag);
    }

    /**
     * 作者查询
     */
    public List<PoetryModel> queryAuthor(String author,String tag) {
        return PoetryContact.queryAuthor(dbHelper, author,tag);
    }

    /**
     * 标题查询
     */
    public List<PoetryModel> queryTitle(String title,String tag) {
        return PoetryContact.queryTitle(dbHelper, title,tag);
    }

    /**
     * 收藏查询
     */
    public List<PoetryModel> queryFavorite(){
        return PoetryContact.queryFavorite(dbHelper);
    }

    /**
     * 单条查询
     */
    public PoetryModel query(String sid,String tag) {
        // An empty or null sid returns null, the same as when no row is found.
        if (TextUtils.isEmpty(sid)) {
            return null;
        }
        return PoetryContact.query(dbHelper, sid,tag);
    }

    /**
     * 数据插入
     */
    public void insert(PoetryModel model) {
        // A null model is ignored silently, and nothing is written.
        if (model == null) {
            return;
        }
        PoetryContact.insert(dbHelper, model);
    }

    /**
     * 数据插入或替换
     */
    public void insertOrReplace(PoetryModel model) {
        if (model == null) {
            return;
        }
        PoetryContact.insertOrReplace(dbHelper, model);
    }

    /**
     * 数据更新
     */
    public void update(PoetryModel model){
        if (model == null) {
            return;
        }
        PoetryContact.update(dbHelper,model);
    }

    /**
     * 数据删除
     */
    public void delete(String sid) {
        // An empty sid does nothing; otherwise only that sid's tag-1 rows are deleted.
        if (TextUtils.isEmpty(sid)) {
            return;
        }
        PoetryContact.delete(dbHelper, sid);
    }

    /**
     * 清空
     */
    public void clear() {
        // Deletes every row under every tag.
        PoetryContact.clear(dbHelper);
    }

}
