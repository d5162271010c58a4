// Stand-in for a shrunk gms value holder.
package l2;

public class u_2 {
}
