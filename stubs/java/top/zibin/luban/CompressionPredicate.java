// Stand-in for Luban image compression (top.zibin.luban): written from this project's calls only, not the vendor's code.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
