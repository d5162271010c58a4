// Stand-in for Glide DiskCache: get and put by key.
package s1;

import java.io.File;

public interface a_2 {
    File b(o1.e_2 key);

    void c(o1.e_2 key, i2.e_2 writer);
}
