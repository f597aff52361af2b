package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that runs once on the main thread after schedule().
 */
public abstract class HandlerTask implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public abstract void run();

    public void schedule() {
        MAIN.post(this);
    }
}
