package d.b.a;

import com.google.gson.r;

import d.e;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Only a() creates instances, each with a new com.google.gson.e. The annotations argument is not
 * used.
 */
public final class a_2 extends e.a_2 {
	private final com.google.gson.e a;

	private a_2(com.google.gson.e gson) {
		this.a = gson;
	}

	public static a_2 a() {
		com.google.gson.e gson = new com.google.gson.e();
		return new a_2(gson);
	}

	/**
	 * Both directions look up an adapter for the exact requested type.
	 */
	@Override
	public final e<?, RequestBody> a(Type type) {
		r<?> adapter = a.a(com.google.gson.c.a_2.a(type));
		return new b_2<>(a, adapter);
	}

	@Override
	public final e<ResponseBody, ?> a(Type type, Annotation[] annotations) {
		r<?> adapter = a.a(com.google.gson.c.a_2.a(type));
		return new c_2<>(a, adapter);
	}
}
