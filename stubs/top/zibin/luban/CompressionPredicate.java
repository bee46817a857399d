/*
 * Stand-in for Luban 1.1.8 (top.zibin:Luban, package top.zibin.luban): not the library itself, a small working
 * replacement with the members that the app calls.
 */
package top.zibin.luban;

/**
 * Decides for each source path whether it is compressed. A path for which it answers false is handed back as it is.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
