package com.solnovik.exampletest.utils;

import android.content.Context;

import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Files the upload screens and the OCR camera work with.
 */
public class FileUtils {

    private static final String OCR_FILE_NAME = "pic.jpg";

    private FileUtils() {
    }

    /**
     * Gives the file a unique name in its folder, keeping its extension, so that uploads of
     * several pictures never clash. The renamed file, or the file itself when renaming fails.
     */
    public static File renameFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        File renamed = new File(file.getParentFile(), System.currentTimeMillis() + "_"
                + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + extension);
        return file.renameTo(renamed) ? renamed : file;
    }

    /**
     * Renames each file as {@link #renameFile} does. Index 0 holds the files to upload, index 1 the
     * same files, kept to be deleted once the upload is done.
     */
    public static List<List<File>> renameFiles(List<File> files) {
        List<File> renamed = new ArrayList<>();
        for (File file : files) {
            renamed.add(renameFile(file));
        }
        return splitFiles(renamed);
    }

    /**
     * Index 0 holds the files to upload, index 1 the same files, kept to be deleted once the
     * upload is done.
     */
    public static List<List<File>> splitFiles(List<File> files) {
        List<List<File>> lists = new ArrayList<>();
        lists.add(new ArrayList<>(files));
        lists.add(new ArrayList<>(files));
        return lists;
    }

    /**
     * The file the OCR camera writes its picture to.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), OCR_FILE_NAME);
    }

    public static File getOutputFile(Context context) {
        return getSaveFile(context);
    }

    /**
     * Writes content to the named file in the app's cache folder.
     */
    public static void writeToFile(String fileName, String content, boolean append) {
        File file = new File(PhotoConfig.getCachePath(), fileName);
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openFile(String type, File file, Context context) {
        FileUtils2.openFile(type, file, context);
    }
}
