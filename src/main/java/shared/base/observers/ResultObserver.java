package shared.base.observers;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a one-result task: each value goes to onSuccess, and disposing it before the task
 * ends calls onCancel.
 */
public abstract class ResultObserver<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T result);

    /** Called when the observer is disposed while the task is still running. */
    public void onCancel() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    protected void onStart() {
    }

    /** Disposes the observer; a task still running is reported through onCancel. */
    public void cancel() {
        if (!isDisposed()) {
            dispose();
            onCancel();
        }
    }
}
