package com.solnovik.exampletest.bean.mydownload;

/**
 * The exam papers of one area that can be downloaded, as the server sends them. No caller reads
 * its fields yet.
 */
public class XingceDownloadBean {
}
