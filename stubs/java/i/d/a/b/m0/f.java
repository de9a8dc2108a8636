// Stands in for ExoPlayer's DefaultExtractorsFactory (nothing is extracted).
package i.d.a.b.m0;

public final class f {
}
