package d.a.a;

import a.a.e.e.a.j;
import a.a.e.e.a.k;
import a.a.e.e.a.l;
import a.a.h_2;
import a.a.i;
import a.a.n;
import a.a.o;

import d.m;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * The flags fix the shape of the result once, when the instance is built. Each a(call) then only
 * assembles the chain.
 */
final class g<R> implements d.c_2<R, Object> {
	private final Type a_5;
	@Nullable private final n b;
	private final boolean c;
	private final boolean d;
	private final boolean e;
	private final boolean f;
	private final boolean g;
	private final boolean h;
	private final boolean i_3;
	
	g(Type responseType, @Nullable n scheduler, boolean isAsync,
				  boolean isResult, boolean isBody, boolean isFlowable,
				  boolean isSingle, boolean isMaybe, boolean isCompletable) {
		this.a_5 = responseType;
		this.b = scheduler;
		this.c = isAsync;
		this.d = isResult;
		this.e = isBody;
		this.f = isFlowable;
		this.g = isSingle;
		this.h = isMaybe;
		this.i_3 = isCompletable;
	}
	
	@Override public final Type a() {
		return a_5;
	}
	
	/**
	 * c picks b_2, which waits on call.a(emitter), or c_2, which blocks on call.a(). d wraps in f,
	 * otherwise e wraps in a_2, otherwise raw items pass through.
	 */
	@Override public final Object a(d.b_2<R> call) {
		i<m<R>> responseObservable = c
				? new b_2<>(call)
				: new c_2<>(call);
		
		i<?> observable;
		if (d) {
			observable = new f<>(responseObservable);
		} else if (e) {
			observable = new a_2<>(responseObservable);
		} else {
			observable = responseObservable;
		}
		// The scheduler is applied only when one was given.
		if (b != null) {
			observable = observable.b(b);
		}
		if (f) {
			// the strategy is always LATEST, the other branches are never taken
			a.a.a_2 strategy = a.a.a_2.LATEST;
			a.a.e.e.a.d_2 flowable = new a.a.e.e.a.d_2<>(observable);
			switch (strategy) {
				case DROP:
					return a.a.f.a_2.a(new j(flowable));
				case LATEST:
					return a.a.f.a_2.a(new l(flowable));
				case MISSING:
					return flowable;
				case ERROR:
					return a.a.f.a_2.a(new k(flowable));
				default: {
					int bufferSize = a.a.d_2.a();
					a.a.e.b.b_2.a(bufferSize, "bufferSize");
					return a.a.f.a_2.a(new a.a.e.e.a.i(flowable, bufferSize, a.a.e.b.a_2.c));
				}
			}
		}
		// The first true flag among g, h and i_3 decides the return type, and with none the
		// observable itself is returned. A set hook's result is cast, so it must return that type
		// or a ClassCastException follows.
		if (g) {
			a.a.e.e.b.j single = new a.a.e.e.b.j<>(observable);
			a.a.d.e singleHook = a.a.f.a_2.l;
			if (singleHook != null) {
				return (o) a.a.f.a_2.a(singleHook, single);
			}
			return single;
		}
		if (h) {
			a.a.e.e.b.i maybe = new a.a.e.e.b.i<>(observable);
			a.a.d.e maybeHook = a.a.f.a_2.k;
			if (maybeHook != null) {
				return (h_2) a.a.f.a_2.a(maybeHook, maybe);
			}
			return maybe;
		}
		if (i_3) {
			a.a.e.e.b.c_2 completable = new a.a.e.e.b.c_2<>(observable);
			a.a.d.e completableHook = a.a.f.a_2.m;
			if (completableHook != null) {
				return (a.a.b_2) a.a.f.a_2.a(completableHook, completable);
			}
			return completable;
		}
		return observable;
	}
}
