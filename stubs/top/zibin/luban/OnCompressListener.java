/*
 * Stand-in for Luban 1.1.8 (top.zibin:Luban, package top.zibin.luban): not the library itself, a small working
 * replacement with the members that the app calls.
 */
package top.zibin.luban;

import java.io.File;

/**
 * Told on the main thread when a compression starts, when a file is ready and when one fails.
 */
public interface OnCompressListener {

    /** Called before the first file is compressed. */
    void onStart();

    /** Called once for each file, with the compressed file (or the source, when it was left as it was). */
    void onSuccess(File file);

    /** Called when a file could not be read or written. */
    void onError(Throwable e);
}
