// Stands in for okhttp3.CertificatePinner (and its Builder, h_2.a) under shortened names.
package n;

import okhttp3.CertificatePinner;

public final class h_2 {
    public final CertificatePinner p;

    h_2(CertificatePinner p) {
        this.p = p;
    }

    public static final class a {
        final CertificatePinner.Builder b = new CertificatePinner.Builder();

        public a a(String pattern, String... pins) {
            b.add(pattern, pins);
            return this;
        }

        public h_2 b() {
            return new h_2(b.build());
        }
    }
}
