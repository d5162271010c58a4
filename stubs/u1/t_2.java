// Stand-in for Glide ModelLoaderFactory: builds a model loader.
package u1;

public interface t_2 {
    s_2 m(y_2 multiFactory);
}
