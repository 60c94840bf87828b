// Stand-in for the missing part of the org.norbevik.stream parser runtime (org.norbevik.stream.IntStream): a stream of symbols read by index, with marks to rewind to.
package org.norbevik.stream;

public interface IntStream {
    int EOF = -1;

    void consume();

    int LA(int i);

    int mark();

    int index();

    void rewind(int marker);

    void rewind();

    void release(int marker);

    void seek(int index);

    int size();

    String getSourceName();
}
