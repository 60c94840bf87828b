// Stand-in for the missing part of the org.norbevik.stream parser runtime (org.norbevik.stream.CommonToken): a token with its type, text and place.
package org.norbevik.stream;

public class CommonToken implements Token {
    private int type;
    private int line;
    private int charPositionInLine = -1;
    private int channel;
    private int index = -1;
    private int start;
    private int stop;
    private String text;
    private CharStream input;

    public CommonToken(int type) {
        this.type = type;
    }

    public CommonToken(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public CommonToken(CharStream input, int type, int channel, int start, int stop) {
        this.input = input;
        this.type = type;
        this.channel = channel;
        this.start = start;
        this.stop = stop;
    }

    @Override public int getType() { return type; }
    @Override public void setType(int type) { this.type = type; }
    @Override public int getLine() { return line; }
    @Override public void setLine(int line) { this.line = line; }
    @Override public int getCharPositionInLine() { return charPositionInLine; }
    @Override public void setCharPositionInLine(int pos) { charPositionInLine = pos; }
    @Override public int getChannel() { return channel; }
    @Override public void setChannel(int channel) { this.channel = channel; }
    @Override public int getTokenIndex() { return index; }
    @Override public void setTokenIndex(int index) { this.index = index; }

    @Override
    public String getText() {
        if (text != null) return text;
        if (input == null || start < 0 || stop < start || stop >= input.size()) return null;
        return input.substring(start, stop);
    }

    @Override public void setText(String text) { this.text = text; }
    @Override public void setInputStream(CharStream input) { this.input = input; }
    @Override public CharStream getInputStream() { return input; }

    @Override
    public String toString() {
        return "[@" + index + ",'" + getText() + "',<" + type + ">," + line + ":" + charPositionInLine + "]";
    }
}
