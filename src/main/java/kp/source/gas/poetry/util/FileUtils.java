/*
 * Writes entities to a UTF-8 comma-separated file under the app's file path, one row per entity.
 * Each row is the entity's left title followed by each of its right-side values, with every field
 * quoted. A short toast reports success with the path, or reports failure.
 */
package kp.source.gas.poetry.util;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kp.source.gas.poetry.MyApplication;
import kp.source.gas.poetry.excel.Entity;

/**
 * 作者信息导出为表格文件（逗号分隔，Excel 可打开）
 */
public class FileUtils {

    private static final String EXCEL_FILE_NAME = "author_info.csv";

    public static void writeExcelFile(Context context, ArrayList<Entity> list) {
        String path = MyApplication.getStrFilePath(EXCEL_FILE_NAME);
        // Missing parent folders are created first; otherwise opening the stream throws an
        // IOException, and only the failure toast appears.
        new File(path).getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8)) {
            for (Entity entity : list) {
                StringBuilder line = new StringBuilder(csv(entity.getLeftTitle()));
                for (String data : entity.getRightDatas()) {
                    line.append(',').append(csv(data));
                }
                writer.write(line.append('\n').toString());
            }
            Toast.makeText(context, "导出成功：" + path, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "导出失败！", Toast.LENGTH_SHORT).show();
        }
    }

    private static String csv(String value) {
        if (value == null) {
            return "";
        }
        // Inner quotes are doubled and the field is wrapped, so a"b becomes "a""b" and a comma
        // inside stays in one cell; null becomes an empty, unquoted field.
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }
}
