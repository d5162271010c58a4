// Stand-in for Lottie's network file-extension enum (compile-only: the kinds a downloaded animation is stored as).
package app.util;

public enum c {
    JSON,
    ZIP,
    GZIP
}
