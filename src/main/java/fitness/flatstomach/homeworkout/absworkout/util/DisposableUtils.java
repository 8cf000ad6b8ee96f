package fitness.flatstomach.homeworkout.absworkout.util;

import io.reactivex.disposables.Disposable;

public final class DisposableUtils {

    public static void dispose(Disposable disposable) {
        // Null is ignored; dispose() is called only when isDisposed() returns false.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
