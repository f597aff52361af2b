// Stand-in for android-gif-drawable's animation listener (served under another name and method).
package pl.droidsonroids.gif;

public interface FrameListener {
    void onFrame(int frame);
}
