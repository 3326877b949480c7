// Adapter: g4.c_2(0) is the profile installer's synchronous executor: it runs each task at once on
// the calling thread.
package g4;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public c_2(int kind) {}

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
