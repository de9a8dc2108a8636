// Stands in for androidx.core.view.ViewPropertyAnimatorCompat under its shortened name.
package h.h.l;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class x {
    public final ViewPropertyAnimatorCompat v;

    x(ViewPropertyAnimatorCompat v) {
        this.v = v;
    }

    public x c(float value) {
        v.scaleX(value);
        return this;
    }

    public x d(float value) {
        v.scaleY(value);
        return this;
    }

    public x e(long duration) {
        v.setDuration(duration);
        return this;
    }

    public x k(float value) {
        v.translationZ(value);
        return this;
    }

    public void i() {
        v.start();
    }
}
