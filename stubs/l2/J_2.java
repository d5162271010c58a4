// Stand-in for a shrunk gms supplier interface.
package l2;

public interface J_2 {
    Object zza();
}
