// Stand-in for Glide's option holder: a map of option values.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class g {
    public final Map a = new HashMap();
}
