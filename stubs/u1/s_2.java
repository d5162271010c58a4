// Stand-in for Glide ModelLoader: only used as a type here.
package u1;

public interface s_2 {
}
