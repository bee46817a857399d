/*
 * Reads a file from the app's assets into a single string, for callers that parse it as JSON.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    /**
     * 获取assets目录下的json文件数据
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with nothing between them; this
                // does not change what JSON parses to.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // For a missing or unreadable asset the error is only printed, and the text read so
            // far, possibly empty, is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
