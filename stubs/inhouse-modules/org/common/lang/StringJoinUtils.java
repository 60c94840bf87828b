// Stand-in for an in-house utility module missing from the tree (org.common.lang.StringJoinUtils).
package org.common.lang;

public final class StringJoinUtils {
    /** The items joined with the separator; an empty string for no items. */
    public static String join(Iterable<? extends CharSequence> items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (CharSequence item : items) {
            if (sb.length() > 0) sb.append(separator);
            sb.append(item);
        }
        return sb.toString();
    }
}
