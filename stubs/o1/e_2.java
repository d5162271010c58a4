// Stand-in for Glide Key: a cache key type; only used as a parameter type here.
package o1;

public interface e_2 {
}
