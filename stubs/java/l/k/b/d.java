// Stands in for kotlin.jvm.internal.Intrinsics under its shortened name.
package l.k.b;

import kotlin.jvm.internal.Intrinsics;

public final class d {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
