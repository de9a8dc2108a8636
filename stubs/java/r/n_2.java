// Stands in for retrofit2.Response: b is the parsed body (null for a non-2xx code), a the HTTP code.
package r;

public final class n_2<T> {
    public final T b;
    public final int a;

    n_2(T body, int code) {
        b = body;
        a = code;
    }
}
