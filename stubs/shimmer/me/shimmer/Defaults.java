// Stand-in for the missing part of the shimmer-drawable code (me.shimmer.Defaults): the placeholder colour used when a view's config names none.
package me.shimmer;

public final class Defaults {
    public static final int DEFAULT_COLOR = 0xFFEEEEEE;
}
