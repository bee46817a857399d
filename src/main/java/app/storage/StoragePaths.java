package app.storage;

import java.io.File;

/**
 * Where the SDK keeps its files.
 */
public class StoragePaths {

    /**
     * Folder of event files not yet reported, under the process's temporary folder (the app's
     * cache folder on Android).
     */
    public static String cacheDir = new File(System.getProperty("java.io.tmpdir"), "app_config_cache").getPath();

    private StoragePaths() {
    }
}
