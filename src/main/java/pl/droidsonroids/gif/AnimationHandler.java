/*
 * Delivers drawable events on the main thread: the redraw code invalidates the GifDrawable, and
 * any other code is passed to its frame listeners.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

class AnimationHandler extends Handler {
    private final WeakReference<GifDrawable> drawableRef;

    AnimationHandler(GifDrawable drawable) {
        super(Looper.getMainLooper());
        drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        final GifDrawable drawable = this.drawableRef.get();
        // The drawable is held weakly so queued messages don't keep it alive; once it is collected
        // they are dropped.
        if (drawable == null) {
            return;
        }
        // -1 requests a redraw; any other value is passed on to the frame listeners
        if (msg.what == -1) {
            drawable.invalidateSelf();
        } else {
            for (FrameListener listener : drawable.frameListeners) {
                listener.onFrame(msg.what);
            }
        }
    }
}
