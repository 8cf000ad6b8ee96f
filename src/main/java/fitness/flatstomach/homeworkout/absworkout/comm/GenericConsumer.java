/*
 * An RxJava consumer that takes each item and does nothing with it.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import io.reactivex.functions.Consumer;

public class GenericConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T data) throws Exception {
        //do nothing
    }
}
