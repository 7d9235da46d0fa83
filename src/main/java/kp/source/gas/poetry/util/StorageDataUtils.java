/*
 * Stores free-form strings and author records in a private preference file named poetry_data,
 * reached through ContextManager's global context. Each author record is Gson JSON under the key
 * author_ plus the name. A separate JSON list of names keeps the save order, so getAuthorList
 * reads that list and then loads each record in turn.
 */
package kp.source.gas.poetry.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kp.source.gas.poetry.bean.AutorInfoItem;
import kp.source.gas.poetry.widget.ContextManager;

/**
 * 本地数据存储：字符串键值与作者信息（gson 序列化）
 */
public class StorageDataUtils {

    private static final String SP_NAME = "poetry_data";
    /**
     * 已保存作者的名单（按保存顺序）
     */
    private static final String AUTHOR_LIST = "author_list";
    private static final String AUTHOR_PREFIX = "author_";

    private static final Gson gson = new Gson();

    private static SharedPreferences getSp() {
        return ContextManager.globalContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 保存作者信息，并把作者记入名单
     */
    public static synchronized void saveAuthorPerson(AutorInfoItem item, String author) {
        // Saving an author again replaces the record but keeps the author's first position in the
        // list.
        List<String> names = getAuthorNames();
        if (!names.contains(author)) {
            names.add(author);
        }
        // Both keys go in one edit, committed synchronously; together with the synchronized
        // method, this stops two concurrent saves from each dropping the other's name from the
        // list.
        getSp().edit()
                .putString(AUTHOR_PREFIX + author, gson.toJson(item))
                .putString(AUTHOR_LIST, gson.toJson(names))
                .commit();
    }

    /**
     * 读取作者信息，未保存返回 null
     */
    public static AutorInfoItem getAuthorPerson(String author) {
        String json = getSp().getString(AUTHOR_PREFIX + author, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, AutorInfoItem.class);
    }

    /**
     * 已保存的作者信息列表（按保存顺序）
     */
    public static List<AutorInfoItem> getAuthorList() {
        List<AutorInfoItem> list = new ArrayList<>();
        for (String author : getAuthorNames()) {
            AutorInfoItem item = getAuthorPerson(author);
            // A listed name that has no record is skipped, so the result never contains null
            // entries.
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    private static List<String> getAuthorNames() {
        String json = getSp().getString(AUTHOR_LIST, null);
        // When no list has been saved yet, this returns an empty mutable list, so saveAuthorPerson
        // can add to it.
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
