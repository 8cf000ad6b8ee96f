package d.a.a;

import a.a.i;

import d.m;

final class f<T> extends i<e<T>> {
	private final i<m<T>> a_5;

	f(i<m<T>> upstream) {
		this.a_5 = upstream;
	}

	@Override protected final void b(a.a.m<? super e<T>> observer) {
		a_5.a(new a_2<>(observer));
	}

	/**
	 * The downstream never gets an upstream error. An error becomes an item via e.a(throwable),
	 * followed by n_.
	 */
	private static final class a_2<R> implements a.a.m<m<R>> {
		private final a.a.m<? super e<R>> a_5;

		a_2(a.a.m<? super e<R>> downstream) {
			this.a_5 = downstream;
		}

		@Override public final void a(a.a.b.b_2 d) {
			a_5.a(d);
		}

		@Override public final void a_(m<R> response) {
			a_5.a_(e.a(response));
		}

		@Override public final void a(Throwable throwable) {
			try {
				a_5.a_(e.a(throwable));
			} catch (Throwable secondThrowable) {
				try {
					a_5.a(secondThrowable);
				} catch (Throwable thirdThrowable) {
					a.a.c.b_2.a(thirdThrowable);
					a.a.f.a_2.a(new a.a.c.a_2(secondThrowable, thirdThrowable));
				}
				return;
			}
			a_5.n_();
		}

		@Override public final void n_() {
			a_5.n_();
		}
	}
}
