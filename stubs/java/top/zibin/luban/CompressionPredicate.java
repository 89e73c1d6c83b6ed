/*
 * Stand-in for top.zibin.luban.CompressionPredicate of the Luban image-compression library (not served by the
 * registry). apply(path) returns true when the file at path should be compressed.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
