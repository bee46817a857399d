package com.solnovik.exampletest.bean.postparam;

/**
 * What kind of file a download record is about. Gson sends the constant's name.
 */
public enum DownloadType {
    handout
}
