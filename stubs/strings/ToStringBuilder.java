// Stand-in for the gms Objects.ToStringHelper: builds "Name{key=value, ...}".
package strings;

public final class ToStringBuilder {
    public final StringBuilder sb;
    public boolean first = true;

    public ToStringBuilder(Object owner) {
        sb = new StringBuilder(owner.getClass().getSimpleName()).append("{");
    }

    /**
     * Takes value before name, unlike the gms helper's add(name, value).
     */
    public ToStringBuilder add(Object value, String name) {
        if (!first) sb.append(", ");
        first = false;
        sb.append(name).append("=").append(value);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString() + "}";
    }
}
