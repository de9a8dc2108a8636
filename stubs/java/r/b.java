// Stands in for retrofit2.Call: N() sends the request on OkHttp and delivers to an r.d.
package r;

import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class b<T> {
    final o_2 client;
    final Request request;
    final Type type;

    b(o_2 client, Request request, Type type) {
        this.client = client;
        this.request = request;
        this.type = type;
    }

    public void N(d<T> callback) {
        client.c.c.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                client.x.execute(() -> callback.b(b.this, e));
            }

            @Override public void onResponse(Call call, Response response) {
                n_2<T> result;
                try (ResponseBody body = response.body()) {
                    T value = response.isSuccessful() ? client.gson.fromJson(body.string(), type) : null;
                    result = new n_2<>(value, response.code());
                } catch (Exception e) {
                    client.x.execute(() -> callback.b(b.this, e));
                    return;
                }
                client.x.execute(() -> callback.a(b.this, result));
            }
        });
    }
}
