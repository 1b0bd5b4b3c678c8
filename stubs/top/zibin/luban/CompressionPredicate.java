// Stand-in for the Luban image compressor (top.zibin.luban), which no registry serves here: only
// the members this app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    /** False hands the path on uncompressed. */
    boolean apply(String path);
}
