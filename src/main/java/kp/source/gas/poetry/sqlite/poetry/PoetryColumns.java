/*
 * Names the columns of the poem table. BaseColumns adds the _id key, and CREATE_TABLE declares
 * each of the other columns as TEXT.
 */
package kp.source.gas.poetry.sqlite.poetry;

import android.provider.BaseColumns;

public interface PoetryColumns extends BaseColumns {
    String SID = "sid";
    String TITLE = "title";
    String TIME = "time";
    String AUTHOR = "author";
    String COUNTRY = "country";
    String TXT = "txt";
    String EXPLAIN = "explain";
    String REMARK = "remark";
    String KP = "kp";
    String TYPE = "type";
    String TAG = "tag";
    String FAVORITE = "favorite";
}
