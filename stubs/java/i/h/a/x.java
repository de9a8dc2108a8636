// Stands in for com.squareup.picasso.RequestCreator under its shortened name.
package i.h.a;

import android.widget.ImageView;
import com.squareup.picasso.RequestCreator;

public final class x {
    public final RequestCreator r;

    x(RequestCreator r) {
        this.r = r;
    }

    public x e(int placeholderResId) {
        r.placeholder(placeholderResId);
        return this;
    }

    public x a(int errorResId) {
        r.error(errorResId);
        return this;
    }

    public x d(q_2 policy) {
        r.networkPolicy(policy.p);
        return this;
    }

    public void c(ImageView target, e callback) {
        r.into(target, callback);
    }
}
