// Stand-in for the shrunk Kotlin string-concatenation helper: appends both strings and returns the result.
package e3;

public final class b_2 {
    public static String g(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
