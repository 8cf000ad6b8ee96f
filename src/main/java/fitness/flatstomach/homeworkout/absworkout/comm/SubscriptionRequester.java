/*
 * Used as an onSubscribe callback: it casts the argument to a Reactive Streams Subscription and
 * requests Long.MAX_VALUE items, which means unbounded demand.
 */
package fitness.flatstomach.homeworkout.absworkout.comm;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public final class SubscriptionRequester implements Consumer {

    @Override
    public final void accept(Object subscription) throws Exception {
        ((Subscription) subscription).request(Long.MAX_VALUE);
    }
}
