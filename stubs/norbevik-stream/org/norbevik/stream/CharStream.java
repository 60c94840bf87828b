// Stand-in for the missing part of the org.norbevik.stream parser runtime (org.norbevik.stream.CharStream): a character stream that knows lines and columns.
package org.norbevik.stream;

public interface CharStream extends IntStream {
    String substring(int start, int stop);

    int LT(int i);

    int getLine();

    void setLine(int line);

    int getCharPositionInLine();

    void setCharPositionInLine(int pos);
}
