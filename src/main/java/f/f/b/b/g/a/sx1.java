/*
 * Declares an empty final class with no fields or methods.
 */
package f.f.b.b.g.a;

public final class sx1 {}
