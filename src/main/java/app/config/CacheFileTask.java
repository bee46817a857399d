package app.config;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reports the events kept in one cache file, one event name a line, and then deletes the file. A
 * file that cannot be read is left in place.
 */
public class CacheFileTask {

    public CacheFileTask(File cachedFile) {
        try (BufferedReader reader = new BufferedReader(new FileReader(cachedFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    new EventReporter(line.trim());
                }
            }
        } catch (IOException e) {
            Log.w("CacheFileTask", "cannot read " + cachedFile, e);
            return;
        }
        if (!cachedFile.delete()) {
            Log.w("CacheFileTask", "cannot delete " + cachedFile);
        }
    }
}
