/*
 * Reads a named asset file as UTF-8 and returns its whole text with the line breaks dropped. This
 * is harmless for JSON, where line breaks are only whitespace. A missing asset reaches the caller
 * as an IOException.
 */
package kp.source.gas.poetry.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 中的 json 文本
 */
public class JsonUtils {

    public String getJson(Context context, String fileName) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        }
        return stringBuilder.toString();
    }
}
