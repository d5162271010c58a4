// Stand-in for a Glide engine pooled object: created by a pool factory; holds nothing here.
package q1;

public final class w_2 {
}
