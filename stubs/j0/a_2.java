// Stand-in for the shrunk AdServices GetTopicsRequest.
package j0;

public final class a_2 {
}
