// Stand-in for a shrunk gms holder whose field l feeds l2.c.
package l2;

public class b_2 {
    public Object l;
}
