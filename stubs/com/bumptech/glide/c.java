// Stand-in for the shrunk loader-callback class the emoji font loading reports to: failure hook.
package com.bumptech.glide;

public abstract class c {
    public abstract void C(Throwable throwable);
}
