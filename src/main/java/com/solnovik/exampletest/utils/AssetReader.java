/*
 * Reads a named file from the app's assets and returns its text. The lines are joined with their
 * line breaks removed. On an IOException the stack trace is printed and whatever was read before
 * the failure is returned.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAssetAsString(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            // The try-with-resources closes the reader, and with it the asset stream, even when
            // readLine throws.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
                String str;
                while ((str = in.readLine()) != null) {
                    buf.append(str);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buf.toString();
    }
}
