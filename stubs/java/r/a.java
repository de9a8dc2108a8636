// Stands in for retrofit2.BuiltInConverters, the built-in converter factory (a marker here).
package r;

public final class a {
}
