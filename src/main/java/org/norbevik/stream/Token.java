/*
 * Describes a lexed token: its type, line and column, channel, index in the stream, text and
 * source char stream.
 */
package org.norbevik.stream;

public interface Token {
    /**
     * These constants are single shared instances created once, and every user sees the same
     * object.
     */
    Token INVALID_TOKEN = new CommonToken(-1);
    Token SKIP_TOKEN = new CommonToken(0);
    Token EOF_TOKEN = new CommonToken(0);

    int getType();

    void setType(int type);

    int getLine();

    void setLine(int line);

    int getCharPositionInLine();

    void setCharPositionInLine(int pos);

    int getChannel();

    void setChannel(int channel);

    int getTokenIndex();

    String getText();

    void setText(String text);

    void setTokenIndex(int index);

    void setInputStream(CharStream input);

    CharStream getInputStream();
}
