// Stand-in for Glide DiskCache.Writer: only used as a parameter type here.
package i2;

public interface e_2 {
}
