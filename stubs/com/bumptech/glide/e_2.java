// Stand-in for Glide GlideBuilder: the module sets its disk-cache factory in field i.
package com.bumptech.glide;

public final class e_2 {
    public Object i;
}
