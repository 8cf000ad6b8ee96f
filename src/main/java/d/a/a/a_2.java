package d.a.a;

import a.a.i;

import d.m;

/**
 * Turns each m into its b when response.a reports success. A non-successful one is sent down as a
 * d_2 error instead.
 */
final class a_2<T> extends i<T> {
	private final i<m<T>> a_5;

	a_2(i<m<T>> upstream) {
		this.a_5 = upstream;
	}

	@Override protected final void b(a.a.m<? super T> observer) {
		a_5.a(new a_3<>(observer));
	}

	private static final class a_3<R> implements a.a.m<m<R>> {
		private final a.a.m<? super R> a_5;
		private boolean b;

		a_3(a.a.m<? super R> downstream) {
			this.a_5 = downstream;
		}

		@Override public final void a(a.a.b.b_2 d) {
			a_5.a(d);
		}

		@Override public final void a_(m<R> response) {
			if (response.a.isSuccessful()) {
				a_5.a_(response.b);
			} else {
				// b is set before the error goes down, so the upstream's own terminal signal that
				// follows is not forwarded a second time.
				b = true;
				d_2 t = new d_2(response);
				try {
					a_5.a(t);
				} catch (Throwable inner) {
					a.a.c.b_2.a(inner);
					a.a.f.a_2.a(new a.a.c.a_2(t, inner));
				}
			}
		}

		@Override public final void n_() {
			if (!b) {
				a_5.n_();
			}
		}

		/**
		 * With b set, the downstream already had its error, so a later one goes to the global
		 * handler wrapped in an AssertionError.
		 */
		@Override public final void a(Throwable throwable) {
			if (!b) {
				a_5.a(throwable);
			} else {
				Throwable broken = new AssertionError(
						"This should never happen! Report as a bug with the full stacktrace.");
				broken.initCause(throwable);
				a.a.f.a_2.a(broken);
			}
		}
	}
}
