/*
 * Static helpers that save and read text files, mostly in the folder given by
 * PhotoConfig.getCachePath(), creating that folder when it is absent. Writers replace the whole
 * file content. Readers join lines with their line breaks removed and return null when the read
 * fails. The car type list is written under the cache path but read from a fixed path under
 * external storage.
 */
package com.solnovik.exampletest.rx;

import android.os.Environment;

import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;

public class CacheFiles {

    /**
     * Returns true only when the cache folder already exists as a directory and holds the file. A
     * missing folder is created and false is returned, even when the file name is valid.
     */
    public static boolean exists(String f) {

        String tempFolderPath = PhotoConfig.getCachePath();
        String inputFileUrl = tempFolderPath + "/" + f;
        File tempFolder = new File(tempFolderPath);
        File inputFile = new File(inputFileUrl);
        if (!(tempFolder.exists()) || !(tempFolder.isDirectory())) {
            tempFolder.mkdirs();
        } else {
            if (inputFile.exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the content to the fixed file "carTypeList" in the cache folder and returns the same
     * string it was given.
     */
    public static String saveCarTypeList(String string) {


        String tempFolderPath = PhotoConfig.getCachePath();
        File tempFolder = new File(tempFolderPath);

        if (!(tempFolder.exists()) || !(tempFolder.isDirectory())) {
            tempFolder.mkdirs();

        }
        writeCarTypeList(tempFolderPath, string);
        return string;
    }

    /**
     * Reads the raw bytes of a file relative to the external storage root in 1024-byte chunks and
     * decodes them with the platform default charset. Any exception, including a missing file, is
     * printed and null is returned.
     */
    public static String readExternalFile(String filename) {

        try {
            File file = new File(Environment.getExternalStorageDirectory(), filename);
            FileInputStream f = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len1 = 0;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len1 = f.read(buffer)) != -1) {
                bos.write(buffer, 0, len1);
            }
            byte[] data = bos.toByteArray();
            bos.close();
            f.close();
            return new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores the JSON under the fixed name "cityList.text" and returns its input unchanged.
     */
    public static String saveCityList(String jsonString) {


        String logMessage = "getWrapperJson() ==> jsonString ==" + jsonString;
        String tempFolderPath = PhotoConfig.getCachePath();

        File tempFolder = new File(tempFolderPath);
        if (!(tempFolder.exists()) || !(tempFolder.isDirectory())) {
            tempFolder.mkdirs();
        }
        writeFile(tempFolderPath, jsonString, "cityList.text");
        return jsonString;
    }

    /**
     * readLine strips line terminators, so "a\nb" is read back as "ab". A missing file throws
     * inside the try block and the method returns null.
     */
    public static String readCityList() {

        String tempFolderPath = PhotoConfig.getCachePath();

        File inputFile = new File(tempFolderPath, "cityList.text");

// 定义要读取的 txt 文件路径
        BufferedReader bufferedReader = null;
        try {
            FileReader fileReader = new FileReader(inputFile);
            bufferedReader = new BufferedReader(fileReader);
            StringWriter stringWriter = new StringWriter();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringWriter.write(line);
            }
            return stringWriter.toString();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedReader);
        }
        return null;
    }

    /**
     * The existence check means a missing file returns null without printing a stack trace.
     */
    public static String readFile(String fileUrl) {

        String tempFolderPath = PhotoConfig.getCachePath();

        File inputFile = new File(tempFolderPath, fileUrl);

// 定义要读取的 txt 文件路径
        if (inputFile.exists()) {
            BufferedReader bufferedReader = null;
            try {
                FileReader fileReader = new FileReader(inputFile);
                bufferedReader = new BufferedReader(fileReader);
                StringWriter stringWriter = new StringWriter();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringWriter.write(line);
                }
                return stringWriter.toString();
            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(bufferedReader);
            }
        }
        return null;
    }

    public static String readCarTypeList() {


        // This path is built from the external storage directory and not from
        // PhotoConfig.getCachePath().
        String tempFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/solnovik" + "/cache";
        File inputFile = new File(tempFolderPath, "carTypeList");

// 定义要读取的 txt 文件路径
        BufferedReader bufferedReader = null;
        try {
            FileReader fileReader = new FileReader(inputFile);
            bufferedReader = new BufferedReader(fileReader);
            StringWriter stringWriter = new StringWriter();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringWriter.write(line);
            }
            return stringWriter.toString();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedReader);
        }
        return null;
    }

    /**
     * FileWriter without append truncates the file; it also creates the file, so a failed
     * createNewFile is only printed. The close inside try is followed by closeQuietly in finally,
     * which closes the writer on the path where write throws; closing it a second time has no
     * effect.
     */
    public static void writeCarTypeList(String path, String content) {


        File inputFile = new File(path, "carTypeList");
        BufferedWriter bufferedWriter = null;
        try {
            if (!inputFile.exists()) {
                try {
                    inputFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            FileWriter fileWriter = new FileWriter(inputFile);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(content);
            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedWriter);
        }

    }

    /**
     * Same folder preparation as saveCityList, but the caller chooses the file name.
     */
    public static void saveJsonFile(String jsonString, String name) {


        String logMessage = "saveJsonFile() ==> jsonString ==" + jsonString;
        String tempFolderPath = PhotoConfig.getCachePath();

        File tempFolder = new File(tempFolderPath);

        if (!(tempFolder.exists()) || !(tempFolder.isDirectory())) {
            tempFolder.mkdirs();
        }

        writeFile(tempFolderPath, jsonString, name);

    }

    /**
     * Same steps as writeCarTypeList with a caller-chosen name. Null content makes write throw a
     * NullPointerException, which the IOException catch does not handle, so it reaches the caller.
     */
    public static void writeFile(String path, String content, String fileName) {

        File inputFile = new File(path, fileName);
        BufferedWriter bufferedWriter = null;

        try {
            if (!inputFile.exists()) {
                try {
                    inputFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            FileWriter fileWriter = new FileWriter(inputFile);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(content);
            bufferedWriter.flush();
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedWriter);
        }

    }
}
