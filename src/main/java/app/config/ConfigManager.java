/*
 * Keeps process-wide business settings and reporting state in one lazily created instance. Callers
 * set the active business and its value with setBusiness and may merge extra data with addExtras.
 * They then call execute, where a "business" entry in the extras can override the set type, and a
 * first-execute event fires once per recognized type before the ordinary execute event.
 * loadCachedFiles walks the cache directory a single time and passes each entry to a
 * CacheFileTask.
 */
package app.config;

import android.text.TextUtils;

import app.status.SdkSwitch;
import app.storage.StoragePaths;

import java.io.File;
import java.util.HashMap;

public class ConfigManager {

    public static final String BUSINESS_TYPE_1001 = "1001";
    public static final String BUSINESS_TYPE_2001 = "2001";
    public static final String BUSINESS_TYPE_3001 = "3001";

    /**
     * This flag is static and set before the directory is checked, so only the first call ever
     * scans, even if the directory is missing or empty.
     */
    private static volatile boolean sCacheScanned;

    private HashMap<Object, Object> extras;
    private String business;
    private String businessValue;

    private String value1001;
    private String value2001;
    private String value3001;

    private boolean business1001Started;
    private boolean business2001Started;
    private boolean business3001Started;

    private ConfigManager() {
    }

    private static class SingletonHolder {
        /**
         * Built on the first getInstance call through holder-class initialization, which the JVM
         * runs exactly once.
         */
        private static final ConfigManager INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void reportFirstExecute() {
        new EventReporter("firstExecute");
    }

    private void reportExecute() {
        new EventReporter("execute");
    }

    public String getBusiness() {
        return business;
    }

    public HashMap<Object, Object> getExtras() {
        return extras;
    }

    public String getBusinessValue() {
        return businessValue;
    }

    public String getValue3001() {
        return value3001;
    }

    public String getValue2001() {
        return value2001;
    }

    public String getValue1001() {
        return value1001;
    }

    public synchronized void loadCachedFiles() {
        if (sCacheScanned) {
            return;
        }
        sCacheScanned = true;
        synchronized (new Object()) {
            File cacheDir = new File(StoragePaths.cacheDir);
            if (!cacheDir.exists()) {
                return;
            }
            File[] cachedFiles = cacheDir.listFiles();
            if (cachedFiles == null || cachedFiles.length == 0) {
                return;
            }
            for (File cachedFile : cachedFiles) {
                new CacheFileTask(cachedFile);
            }
        }
    }

    public void execute() {
        if (SdkSwitch.isClosed()) {
            return;
        }
        // Extras take precedence here: a non-null "business" entry replaces the value given to
        // setBusiness, and it must be a String or the cast throws.
        if (extras != null && extras.get("business") != null) {
            business = (String) extras.get("business");
        }
        // Each recognized type fires the first-execute event at most once for this instance, while
        // other types go straight to the execute event.
        if (TextUtils.equals(business, BUSINESS_TYPE_1001)) {
            if (!business1001Started) {
                reportFirstExecute();
                business1001Started = true;
            }
        } else if (TextUtils.equals(business, BUSINESS_TYPE_2001)) {
            if (!business2001Started) {
                reportFirstExecute();
                business2001Started = true;
            }
        } else if (TextUtils.equals(business, BUSINESS_TYPE_3001)) {
            if (!business3001Started) {
                reportFirstExecute();
                business3001Started = true;
            }
        }
        reportExecute();
    }

    public void reportOpen() {
        new EventReporter("open");
    }

    public void setBusiness(String business, String businessValue) {
        this.business = business;
        this.businessValue = businessValue;

        // Only the three known types get their own slot, so setBusiness("2001", "x") fills
        // value2001, while an unknown type updates only business and businessValue.
        if (TextUtils.equals(business, BUSINESS_TYPE_1001)) {
            value1001 = businessValue;
        } else if (TextUtils.equals(business, BUSINESS_TYPE_2001)) {
            value2001 = businessValue;
        } else if (TextUtils.equals(business, BUSINESS_TYPE_3001)) {
            value3001 = businessValue;
        }
    }

    public void addExtras(HashMap<Object, Object> hashMap) {
        // The first map passed in is kept by reference, not copied, so later putAll calls also
        // change the caller's map, and later keys overwrite earlier ones.
        if (extras == null) {
            extras = hashMap;
            return;
        }
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }
        extras.putAll(hashMap);
    }
}
