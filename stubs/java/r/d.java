// Stands in for retrofit2.Callback: a() with the response, b() on failure; called on the callback executor.
package r;

public interface d<T> {
    void a(b<T> call, n_2<T> response);

    void b(b<T> call, Throwable t);
}
