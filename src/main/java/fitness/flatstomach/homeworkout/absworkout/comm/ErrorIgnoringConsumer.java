/*
 * An RxJava error consumer that ignores every Throwable it is given.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import io.reactivex.functions.Consumer;

public class ErrorIgnoringConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        //do nothing
    }
}
