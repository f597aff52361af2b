// Stand-in for android-gif-drawable's GifDrawable: the served library keeps its animation state under other,
// package-private names. Holds only the state that AnimationHandler and FrameUpdateTask use; drawing is left
// to a subclass.
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class GifDrawable extends Drawable {

    /** Frame count and per-frame delays of the decoded image. */
    interface FrameLoader {
        /** Delay in ms before the frame after {@code index}; negative once the animation ends. */
        int getFrameDelay(int index);

        int getFrameCount();
    }

    final FrameLoader frameLoader;
    final Queue<FrameListener> frameListeners = new ConcurrentLinkedQueue<>();
    final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    final AnimationHandler handler = new AnimationHandler(this);
    ScheduledFuture<?> scheduledFuture;
    volatile int currentFrame;
    long nextFrameTime = Long.MIN_VALUE;
    volatile boolean running = true;
    volatile boolean paused;

    GifDrawable(FrameLoader frameLoader) {
        this.frameLoader = frameLoader;
    }

    int getCurrentFrameIndex() {
        return currentFrame;
    }

    /** The message that tells the frame listeners which frame was reached. */
    int getFrameMessageId() {
        return currentFrame;
    }
}
