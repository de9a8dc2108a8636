// Stands in for the update checker library's result handler: hands the result to the checker's listener.
package i.c.a.a;

public class a {
    public final b a;

    public a(b checker) {
        a = checker;
    }

    public void a(boolean updateAvailable, String url) {
        a.b_3.a(updateAvailable, url);
    }
}
