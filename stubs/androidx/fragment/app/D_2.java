// Stand-in for androidx.fragment.app LaunchedFragmentInfo: which fragment (by id, field l) launched a pending request.
package androidx.fragment.app;

public final class D_2 {
    public final String l;
    public final int m;

    public D_2(String who, int requestCode) {
        this.l = who;
        this.m = requestCode;
    }
}
