// Stand-in for the gms Preconditions null check.
package validation;

public final class Check {
    public static <T> T notNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
