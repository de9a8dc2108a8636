// Stands in for retrofit2.converter.gson.GsonConverterFactory: hands its Gson to the client.
package r.r.a;

import com.google.gson.Gson;
import i.d.d.e;

public final class a {
    public final Gson g;

    public a(e gson) {
        g = gson.a;
    }
}
