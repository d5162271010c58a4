/*
 * Holds static AtomicBoolean flags that any thread can read or flip without locking.
 */
package app.feature;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ServiceFlags {
    public static final AtomicBoolean connected = new AtomicBoolean();
    public static final AtomicBoolean pending = new AtomicBoolean();
    public static final int mode = 0;
}
