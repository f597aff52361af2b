package common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Null-safe disposal of the presenters' subscriptions. */
public final class Disposables {
    private Disposables() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Disposes every subscription of the group and keeps it open: its callers (VehicleRegisterPresenter,
     * QrAccessPresenter) add to the same group again after a detach or a reload.
     */
    public static void disposeAll(CompositeDisposable group) {
        if (group != null) {
            group.clear();
        }
    }

    /** Disposes the group's subscriptions and keeps the group open for new ones. */
    public static void clear(CompositeDisposable group) {
        if (group != null) {
            group.clear();
        }
    }
}
