// Stand-in for the missing part of the org.norbevik.stream parser runtime (org.norbevik.stream.BaseCharStream): a CharStream over a char buffer of which the first count characters are the text.
package org.norbevik.stream;

import java.util.ArrayList;
import java.util.List;

public class BaseCharStream implements CharStream {
    protected char[] buffer = new char[0];
    protected int count;
    protected int p;
    protected int line = 1;
    protected int charPositionInLine;
    protected String name;
    private final List<int[]> markers = new ArrayList<>();
    private int lastMarker;

    public BaseCharStream() {
    }

    public BaseCharStream(char[] data, int count) {
        this.buffer = data;
        this.count = count;
    }

    @Override
    public void consume() {
        if (p < count) {
            charPositionInLine++;
            if (buffer[p] == '\n') {
                line++;
                charPositionInLine = 0;
            }
            p++;
        }
    }

    @Override
    public int LA(int i) {
        if (i == 0) return 0;
        if (i < 0) {
            i++;
            if (p + i - 1 < 0) return EOF;
        }
        int at = p + i - 1;
        return at >= count ? EOF : buffer[at];
    }

    @Override
    public int LT(int i) {
        return LA(i);
    }

    @Override
    public int index() {
        return p;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public int mark() {
        markers.add(new int[]{p, line, charPositionInLine});
        lastMarker = markers.size();
        return lastMarker;
    }

    @Override
    public void rewind(int marker) {
        int[] state = markers.get(marker - 1);
        seek(state[0]);
        line = state[1];
        charPositionInLine = state[2];
        release(marker);
    }

    @Override
    public void rewind() {
        rewind(lastMarker);
    }

    @Override
    public void release(int marker) {
        while (markers.size() >= marker && marker > 0) markers.remove(markers.size() - 1);
    }

    @Override
    public void seek(int index) {
        if (index <= p) {
            p = index;
            return;
        }
        while (p < index) consume();
    }

    @Override
    public String substring(int start, int stop) {
        return new String(buffer, start, stop - start + 1);
    }

    @Override
    public int getLine() { return line; }

    @Override
    public void setLine(int line) { this.line = line; }

    @Override
    public int getCharPositionInLine() { return charPositionInLine; }

    @Override
    public void setCharPositionInLine(int pos) { charPositionInLine = pos; }

    @Override
    public String getSourceName() { return name; }

    @Override
    public String toString() {
        return new String(buffer, 0, Math.max(0, Math.min(count, buffer.length)));
    }
}
