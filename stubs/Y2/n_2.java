// Stand-in for the shrunk Gson ObjectConstructor interface.
package Y2;

public interface n_2 {
    Object x();
}
