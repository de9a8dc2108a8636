// Stands in for retrofit2.Retrofit: b(Class) gives a proxy of an interface annotated with r.s.*.
package r;

import com.google.gson.Gson;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Executor;
import n.a0;
import n.e0;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class o_2 {
    final e0 c;
    final a0 u;
    final Executor x;
    Gson gson;

    public o_2(e0 client, a0 baseUrl, List converterFactories, List callAdapterFactories,
               Executor callbackExecutor, boolean validateEagerly) {
        c = client;
        u = baseUrl;
        x = callbackExecutor;
        for (Object f : converterFactories) if (f instanceof r.r.a.a) gson = ((r.r.a.a) f).g;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
            return new b<>(this, request(m, args),
                    ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
        });
    }

    // The path is resolved against the base URL (a leading '/' means the host root); null
    // query and form values are left out.
    Request request(Method m, Object[] args) {
        r.s.f get = m.getAnnotation(r.s.f.class);
        HttpUrl.Builder url = u.u.resolve(get != null ? get.value() : m.getAnnotation(r.s.o_2.class).value()).newBuilder();
        if ("".equals(url.build().encodedQuery())) url.query(null);
        FormBody.Builder form = m.isAnnotationPresent(r.s.e.class) ? new FormBody.Builder() : null;
        Annotation[][] params = m.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation a : params[i]) {
                if (args[i] == null) continue;
                if (a instanceof r.s.t) url.addQueryParameter(((r.s.t) a).value(), args[i].toString());
                if (a instanceof r.s.c) form.add(((r.s.c) a).value(), args[i].toString());
            }
        }
        return new Request.Builder().url(url.build())
                .method(get != null ? "GET" : "POST", form == null ? null : form.build()).build();
    }
}
