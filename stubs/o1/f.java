// Stand-in for Glide Option.CacheKeyUpdater: adds an option value to a cache-key digest.
package o1;

import java.security.MessageDigest;

public interface f {
    void f(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
