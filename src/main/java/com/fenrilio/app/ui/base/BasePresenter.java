package com.fenrilio.app.ui.base;

/**
 * Holds at most one view, and attaching again replaces it. getView returns null before attachView
 * and after detachView, so callers check first.
 */
public class BasePresenter<T extends MvpView> {

    /**
     * An instance of MvpView interface
     */
    private T view;

    /**
     * Attaches a view to this presenter
     *
     * @param mvpView the view to attach
     */
    public void attachView(T mvpView) {
        view = mvpView;
    }

    /**
     * Checks if a view is attached to this presenter
     */
    public void checkViewAttached() {
        if (!isViewAttached()) {
            // Unchecked, so callers are not forced to catch it.
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * Detaches the view from this presenter.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Get the attached view. You should always call {@link #checkViewAttached()} before requesting
     * the view.
     *
     * @return the attached view
     */
    public T getView() {
        return view;
    }

    /**
     * Returns true if the view is attached
     *
     * @return a boolean
     */
    public boolean isViewAttached() {
        return view != null;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before"
                    + " requesting data to the Presenter");
        }
    }

}
