// Stand-in for a shrunk gms Task result type.
package r2;

public class j_2 {
}
