/*
 * IntStream of tokens with LT lookahead, indexed access, its source, a range, and the text between
 * positions.
 */
package org.norbevik.stream;

public interface TokenStream extends IntStream {
    Token LT(int k);

    Token get(int index);

    TokenSource getTokenSource();

    int range();

    String toString(int startIndex, int stopIndex);

    String toString(Token start, Token stop);
}
