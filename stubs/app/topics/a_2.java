// Stand-in for the Topics API's suspended request block (compile-only: TopicsClient.getTopics hands it to the coroutine builder).
package app.topics;

public final class a_2 {
    public a_2(TopicsClient client, j0.a_2 request, Object continuation) {
    }
}
