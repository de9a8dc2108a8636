// Stands in for com.squareup.picasso.Callback under its shortened name: a() on error, b() on success.
package i.h.a;

import com.squareup.picasso.Callback;

public interface e extends Callback {
    void a();

    void b();

    @Override default void onSuccess() {
        b();
    }

    @Override default void onError() {
        a();
    }
}
