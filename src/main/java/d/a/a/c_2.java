package d.a.a;

import a.a.i;

import d.m;

final class c_2<T> extends i<m<T>> {
	private final d.b_2<T> a_5;

	c_2(d.b_2<T> originalCall) {
		this.a_5 = originalCall;
	}

	/**
	 * Blocks the subscribing thread on call.a(). c() is checked before each signal, so nothing is
	 * emitted once disposed.
	 */
	@Override protected final void b(a.a.m<? super m<T>> observer) {
		d.b_2<T> call = this.a_5.d();

		observer.a(new a_2(call));

		int terminated = 0;
		try {
			m<T> response = call.a();
			if (!call.c()) {
				observer.a_(response);
			}
			if (!call.c()) {
				// Set before n_, so an exception thrown from n_ goes to the global handler rather
				// than becoming a second terminal signal.
				terminated = 1;
				observer.n_();
			}
		} catch (Throwable t) {
			a.a.c.b_2.a(t);
			if (terminated != 0) {
				a.a.f.a_2.a(t);
			} else if (!call.c()) {
				try {
					observer.a(t);
				} catch (Throwable inner) {
					a.a.c.b_2.a(inner);
					a.a.f.a_2.a(new a.a.c.a_2(t, inner));
				}
			}
		}
	}

	private static final class a_2 implements a.a.b.b_2 {
		private final d.b_2<?> a;

		a_2(d.b_2<?> call) {
			this.a = call;
		}

		@Override public final void a() {
			a.b();
		}

		@Override public final boolean b() {
			return a.c();
		}
	}
}
