// Stand-in for Glide FactoryPools.Factory: creates a new pooled object.
package K1;

public interface a_2 {
    Object h();
}
