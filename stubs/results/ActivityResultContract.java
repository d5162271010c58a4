// Stand-in for the profile installer's executor (compile-only): runs work on the calling thread.
package results;

import java.util.concurrent.Executor;

public final class ActivityResultContract implements Executor {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
