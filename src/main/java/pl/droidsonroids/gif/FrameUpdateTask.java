/*
 * Runs once per frame, rescheduling itself after the current frame's delay, signalling listeners
 * at the last frame and queueing a redraw on the drawable's handler.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

class FrameUpdateTask extends ScheduledRunnable {

    FrameUpdateTask(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void runTask() {
        long frameDelayMs = drawable.frameLoader.getFrameDelay(drawable.currentFrame);
        if (frameDelayMs >= 0) {
            drawable.nextFrameTime = SystemClock.uptimeMillis() + frameDelayMs;
            if (drawable.isVisible() && drawable.running && !drawable.paused) {
                // Removing first leaves at most one pending run of this task.
                drawable.executor.remove(this);
                drawable.scheduledFuture = drawable.executor.schedule(this, frameDelayMs, TimeUnit.MILLISECONDS);
            }
            if (!drawable.frameListeners.isEmpty() && drawable.getCurrentFrameIndex() == drawable.frameLoader.getFrameCount() - 1) {
                // The listener message fires when the next frame is due.
                drawable.handler.sendEmptyMessageAtTime(drawable.getFrameMessageId(), drawable.nextFrameTime);
            }
        } else {
            // A negative delay stops the animation.
            drawable.nextFrameTime = Long.MIN_VALUE;
            drawable.running = false;
        }
        if (drawable.isVisible() && !drawable.handler.hasMessages(-1)) {
            // only queue a redraw if none is pending yet
            drawable.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
