package d.a.a;

import a.a.i;

import d.m;

final class b_2<T> extends i<m<T>> {
	private final d.b_2<T> a_5;

	b_2(d.b_2<T> call) {
		this.a_5 = call;
	}

	/**
	 * Each subscription works on the object returned by d(). The observer receives the disposable
	 * before call.a starts, so it can cancel first.
	 */
	@Override protected final void b(a.a.m<? super m<T>> observer) {
		d.b_2<T> call = this.a_5.d();
		a_2<T> emitter = new a_2<>(call, observer);
		observer.a(emitter);

		call.a(emitter);
	}

	private static final class a_2<T> implements a.a.b.b_2, d.d_2<T> {
		private final d.b_2<?> b;
		private final a.a.m<? super m<T>> c;
		boolean a_5 = false;
		a_2(d.b_2<?> call, a.a.m<? super m<T>> observer) {
			this.b = call;
			this.c = observer;
		}

		@Override public final void a() {
			b.b();
		}

		@Override public final boolean b() {
			return b.c();
		}

		/**
		 * a_5 is set just before n_. After that, an exception can no longer become an error signal
		 * and goes to the global handler.
		 */
		@Override public final void a(d.b_2<T> call, m<T> response) {
			if (call.c()) {
				return;
			}

			try {
				c.a_(response);

				if (!call.c()) {
					a_5 = true;
					c.n_();
				}
			} catch (Throwable t) {
				if (a_5) {
					a.a.f.a_2.a(t);
					return;
				}

				// Once c() reports cancellation, the exception is dropped and the downstream is
				// not told.
				if (!call.c()) {
					try {
						c.a(t);
						return;
					} catch (Throwable inner) {
						a.a.c.b_2.a(inner);
						a.a.f.a_2.a(new a.a.c.a_2(t, inner));
						return ;
					}
				}
			}
		}

		/**
		 * Nothing is delivered after cancellation.
		 */
		@Override public final void a(d.b_2<T> call, Throwable t) {
			if (call.c()) {
				return;
			}

			try {
				c.a(t);
			} catch (Throwable inner) {
				a.a.c.b_2.a(inner);
				a.a.f.a_2.a(new a.a.c.a_2(t, inner));
				return ;
			}
		}
	}
}
