// Stand-in for Glide manager Lifecycle: only used as a constructor parameter type here.
package com.bumptech.glide.manager;

public interface Lifecycle {
}
