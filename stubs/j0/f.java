// Stand-in for the shrunk AdServices TopicsManager implementation base.
package j0;

public abstract class f {
}
