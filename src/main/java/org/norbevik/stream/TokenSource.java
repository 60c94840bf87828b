/*
 * Supplies tokens one call at a time and names the input they come from.
 */
package org.norbevik.stream;

public interface TokenSource {
    Token nextToken();

    String getSourceName();
}
