// Stands in for kotlin.text.Charsets under its shortened name.
package l.n;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;
}
