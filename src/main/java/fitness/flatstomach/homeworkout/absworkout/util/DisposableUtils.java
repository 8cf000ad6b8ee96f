package fitness.flatstomach.homeworkout.absworkout.util;

public final class DisposableUtils {

    public static void dispose(a.a.b.b_2 disposable) {
        // Null is ignored; a() is called only when b() returns false.
        if (disposable != null && !disposable.b()) {
            disposable.a();
        }
    }
}
