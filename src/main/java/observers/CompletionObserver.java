package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A CompletableObserver that can be kept as a Disposable (as Completable.subscribeWith returns
 * it). Unlike RxJava's DisposableCompletableObserver, onSubscribe may be overridden; an override
 * that does not call super leaves nothing for dispose() to cancel.
 */
public abstract class CompletionObserver implements CompletableObserver, Disposable {

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
