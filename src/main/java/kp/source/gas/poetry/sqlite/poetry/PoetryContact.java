/*
 * Stores poems in one SQLite table and converts between its rows and PoetryModel objects. Writes
 * build ContentValues with toContentValues. Reads query the AVAILABLE_PROJECTION columns, rebuild
 * each row with getPoetryFromCursor, and close the cursor before returning. The tag column splits
 * rows into groups: most lookups take the tag as a parameter, while update and queryFavorite fix
 * it at 0 and delete fixes it at 1.
 */
package kp.source.gas.poetry.sqlite.poetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PoetryContact {
    public static final String TABLE_NAME = "tPoetry";
    /**
     * Only _id has a constraint, so sid may repeat. Rows are told apart by sid together with tag.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(_id INTEGER PRIMARY KEY," +
            PoetryColumns.SID + " TEXT," +
            PoetryColumns.TITLE + " TEXT," +
            PoetryColumns.TIME + " TEXT," +
            PoetryColumns.AUTHOR + " TEXT," +
            PoetryColumns.COUNTRY + " TEXT," +
            PoetryColumns.TXT + " TEXT," +
            PoetryColumns.EXPLAIN + " TEXT," +
            PoetryColumns.REMARK + " TEXT," +
            PoetryColumns.KP + " TEXT," +
            PoetryColumns.TYPE + " TEXT," +
            PoetryColumns.TAG + " TEXT," +
            PoetryColumns.FAVORITE + " TEXT)";

    /**
     * Removes the table if it is present and does nothing if it is absent.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Leaves out _id. getPoetryFromCursor reads exactly these names, so a new column must be
     * added here and there.
     */
    private static final String[] AVAILABLE_PROJECTION = new String[]{
            PoetryColumns.SID, PoetryColumns.TITLE, PoetryColumns.TIME,
            PoetryColumns.AUTHOR, PoetryColumns.COUNTRY, PoetryColumns.TXT,
            PoetryColumns.EXPLAIN, PoetryColumns.REMARK, PoetryColumns.KP,
            PoetryColumns.TYPE,PoetryColumns.TAG, PoetryColumns.FAVORITE
    };

    /**
     * Throws when any requested name is outside AVAILABLE_PROJECTION. A null projection passes.
     */
    private static void checkColumns(String[] projection) {
        if (projection != null) {
            HashSet<String> requestedColumns = new HashSet<>(Arrays.asList(projection));
            HashSet<String> availableColumns = new HashSet<>(Arrays.asList(AVAILABLE_PROJECTION));
            // Check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw new IllegalArgumentException("ContentValues" + "checkColumns()-> Unknown columns in projection");
            }
        }
    }

    /**
     * 查询是否存在
     */
    public static boolean isExist(SQLiteOpenHelper dbHelper, String sid) {
        // Matches on sid alone, so a row under any tag counts as existing.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME,
                AVAILABLE_PROJECTION,
                PoetryColumns.SID + " =? ",
                new String[]{sid},
                null, null, null);
        // Only whether a first row exists matters; the row's values are not read.
        if (cursor.moveToFirst()) {
            Log.d("ContentValues", "缓存存在");
            cursor.close();
            return true;
        } else {
            Log.d("ContentValues", "缓存不存在");
            cursor.close();
            return false;
        }
    }

    /**
     * 查询所有数据条数
     */
    public static List<PoetryModel> querySize(SQLiteOpenHelper dbHelper) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The first argument, true, makes this a DISTINCT query. Since _id is not selected, two
        // rows with equal values in every other column come back as one, and queryListSize counts
        // them once.
        Cursor cursor = db.query(true,
                TABLE_NAME,
                AVAILABLE_PROJECTION,
                null, null, null, null,
                null, null);
        List<PoetryModel> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            PoetryModel poetryModel = getPoetryFromCursor(cursor);
            data.add(poetryModel);
        }
        cursor.close();
        return data;
    }

    /**
     * 列表查询
     */
    public static List<PoetryModel> query(SQLiteOpenHelper dbHelper,String tag) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Returns every distinct row whose tag equals the given text, in the order SQLite yields
        // them, because no ORDER BY is given.
        Cursor cursor = db.query(true,
                TABLE_NAME,
                AVAILABLE_PROJECTION,
                PoetryColumns.TAG+" = ?",
                new String[]{tag},
                null,
                null,
                null,
                null);
        List<PoetryModel> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            PoetryModel poetryModel = getPoetryFromCursor(cursor);
            data.add(poetryModel);
        }
        cursor.close();
        return data;
    }

    public static List<PoetryModel> querySort(SQLiteOpenHelper dbHelper,String sort) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The sort string is added to ORDER BY after the time column. Time is TEXT, so rows order
        // as text: under DESC, "900" comes before "1000" because '9' is greater than '1'.
        Cursor cursor = db.query(true,
                TABLE_NAME,
                AVAILABLE_PROJECTION,
                null,
                null,
                null,
                null,
                PoetryColumns.TIME+" "+sort,
                null
        );
        List<PoetryModel> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            PoetryModel poetryModel = getPoetryFromCursor(cursor);
            data.add(poetryModel);
        }
        cursor.close();
        return data;
    }

    /**
     * 查询作者
     */
    public static List<PoetryModel> queryAuthor(SQLiteOpenHelper dbHelper, String author,String tag) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The author is wrapped in % so it matches anywhere in the field. An empty author gives
        // "%%", which matches every non-null author, and a null author becomes the literal text
        // "%null%". Any % or _ inside the author also acts as a wildcard.
        Cursor cursor = db.query(true,
                TABLE_NAME,
                AVAILABLE_PROJECTION,
                "author like ? and "+PoetryColumns.TAG+" = ?",
                new String[]{"%" + author + "%",tag},
                null,
                null,
                null,
                null);
        List<PoetryModel> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            PoetryModel poetryModel = getPoetryFromCursor(cursor);
            data.add(poetryModel);
        }
        cursor.close();
        return data;
    }

    /**
     * 查询标题
     */
    public static List<PoetryModel> queryTitle(SQLiteOpenHelper dbHelper, String title,String tag) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Same matching as queryAuthor, applied to the title. For example, "月" finds any title
        // containing that character, within the given tag.
        Cursor cursor = db.query(true,
                TABLE_NAME,
                AVAILABLE_PROJECTION,
                "title like ? and "+PoetryColumns.TAG+" = ?",
                new String[]{"%" + title + "%",tag},
                null,
                null,
                null,
                null);
        List<PoetryModel> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            PoetryModel poetryModel = getPoetryFromCursor(cursor);
            data.add(poetryModel);
        }
        cursor.close();
        return data;
    }


    /**
     * 收藏查询
     */
    public static List<PoetryModel> queryFavorite(SQLiteOpenHelper dbHelper) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Under TEXT affinity the literals 1 and 0 are compared as the texts "1" and "0". This
        // returns rows where favorite is "1" and tag is "0".
        Cursor cursor = db.query(true,
                TABLE_NAME,
                AVAILABLE_PROJECTION,
                PoetryColumns.FAVORITE + " = 1 and "+PoetryColumns.TAG+" = 0",
                null, null, null, null, null);
        List<PoetryModel> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            PoetryModel poetryModel = getPoetryFromCursor(cursor);
            data.add(poetryModel);
        }
        cursor.close();
        return data;
    }

    /**
     * 单条查询
     */
    public static PoetryModel query(SQLiteOpenHelper dbHelper, String sid,String tag) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Not DISTINCT. When several rows share the sid and tag, only the first one the cursor
        // yields is returned, and null is returned when none match.
        Cursor cursor = db.query(TABLE_NAME,
                AVAILABLE_PROJECTION,
                PoetryColumns.SID + " =? and "+PoetryColumns.TAG+" = ?",
                new String[]{sid,tag},
                null, null, null, null);
        PoetryModel poetryModel = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                poetryModel = getPoetryFromCursor(cursor);
            }
            cursor.close();
        }
        return poetryModel;
    }

    public static void update(SQLiteOpenHelper dbHelper, PoetryModel poetryModel) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Only rows with tag 0 are matched, whatever tag the model holds. Because the values
        // include tag, a model with another tag moves those rows into its group. Every row sharing
        // the sid is overwritten.
        db.update(TABLE_NAME,
                toContentValues(poetryModel),
                PoetryColumns.SID + " =? and "+PoetryColumns.TAG+" = 0",
                new String[]{poetryModel.getSid()}
        );
    }

    public static void insert(SQLiteOpenHelper dbHelper, PoetryModel data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // No column is unique, so inserting the same model twice leaves two rows.
        db.insert(TABLE_NAME, null, toContentValues(data));
    }

    /**
     * 插入或者替换
     */
    public static void insertOrReplace(SQLiteOpenHelper dbHelper, PoetryModel data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // No column is unique, so the row with the same sid and tag is replaced by an update, and
        // inserted only when there is none.
        ContentValues values = toContentValues(data);
        if (db.update(TABLE_NAME, values, PoetryColumns.SID + " =? and " + PoetryColumns.TAG + " = ?",
                new String[]{data.getSid(), data.getTag()}) == 0) {
            // The values carry no _id, so the new row gets a fresh key.
            db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public static void delete(SQLiteOpenHelper dbHelper, String sid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Only rows with tag 1 are removed; a tag-0 row with the same sid stays.
        db.delete(TABLE_NAME,
                PoetryColumns.SID + " =? and "+PoetryColumns.TAG+" =1",
                new String[]{sid});
    }

    public static void clear(SQLiteOpenHelper dbHelper) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Removes every row but keeps the table.
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * 数据转换
     */
    private static ContentValues toContentValues(PoetryModel data) {

        // Covers each column except _id, which SQLite assigns on insert. Null fields are stored as
        // NULL.
        ContentValues values = new ContentValues();
        values.put(PoetryColumns.SID, data.getSid());
        values.put(PoetryColumns.TITLE, data.getTitle());
        values.put(PoetryColumns.TIME, data.getTime());
        values.put(PoetryColumns.AUTHOR, data.getAuthor());
        values.put(PoetryColumns.COUNTRY, data.getCountry());
        values.put(PoetryColumns.TXT, data.getTxt());
        values.put(PoetryColumns.EXPLAIN, data.getExplain());
        values.put(PoetryColumns.REMARK, data.getRemark());
        values.put(PoetryColumns.KP, data.getKp());
        values.put(PoetryColumns.TYPE, data.getType());
        values.put(PoetryColumns.TAG, data.getTag());
        values.put(PoetryColumns.FAVORITE, data.getFavorite());
        return values;
    }

    /**
     * 光标到数据的转换
     */
    private static PoetryModel getPoetryFromCursor(Cursor cursor) {

        // Each value is looked up by column name, so the order of the projection does not matter.
        // Every value is read back as a string.
        PoetryModel poetryModel = new PoetryModel();
        poetryModel.setSid(cursor.getString(cursor.getColumnIndex(PoetryColumns.SID)));
        poetryModel.setTitle(cursor.getString(cursor.getColumnIndex(PoetryColumns.TITLE)));
        poetryModel.setTime(cursor.getString(cursor.getColumnIndex(PoetryColumns.TIME)));
        poetryModel.setAuthor(cursor.getString(cursor.getColumnIndex(PoetryColumns.AUTHOR)));
        poetryModel.setCountry(cursor.getString(cursor.getColumnIndex(PoetryColumns.COUNTRY)));
        poetryModel.setTxt(cursor.getString(cursor.getColumnIndex(PoetryColumns.TXT)));
        poetryModel.setExplain(cursor.getString(cursor.getColumnIndex(PoetryColumns.EXPLAIN)));
        poetryModel.setRemark(cursor.getString(cursor.getColumnIndex(PoetryColumns.REMARK)));
        poetryModel.setKp(cursor.getString(cursor.getColumnIndex(PoetryColumns.KP)));
        poetryModel.setType(cursor.getString(cursor.getColumnIndex(PoetryColumns.TYPE)));
        poetryModel.setTag(cursor.getString(cursor.getColumnIndex(PoetryColumns.TAG)));
        poetryModel.setFavorite(cursor.getString(cursor.getColumnIndex(PoetryColumns.FAVORITE)));
        return poetryModel;
    }
}
