// Stand-in for Glide RequestOptions: standalone request options applied to a request.
package F1;

public class e_2 extends a_2 {
}
