// Stands in for okhttp3.ResponseBody.create(BufferedSource, MediaType, long) under a shortened name.
package n;

public final class n0 extends m0 {
    public n0(o.f source, c0 contentType, long contentLength) {
        super(okhttp3.ResponseBody.create(source.b, contentType == null ? null : contentType.m, contentLength));
    }
}
