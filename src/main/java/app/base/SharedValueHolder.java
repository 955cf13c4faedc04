/*
 * Process-wide mutable string slot, null until some code assigns it.
 */
package app.base;

public final class SharedValueHolder {
    public static String lastValue;
}
