// Stand-in for android-gif-drawable's internal base of its scheduled tasks (served under another name).
package pl.droidsonroids.gif;

/** A task of one drawable, run on its executor. */
abstract class ScheduledRunnable implements Runnable {

    final GifDrawable drawable;

    ScheduledRunnable(GifDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        runTask();
    }

    abstract void runTask();
}
