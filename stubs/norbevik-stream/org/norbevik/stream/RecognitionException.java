// Stand-in for the missing part of the org.norbevik.stream parser runtime (org.norbevik.stream.RecognitionException): where the input stopped matching and what was expected.
package org.norbevik.stream;

public class RecognitionException extends Exception {
    public transient IntStream input;
    public int index;
    public Token token;
    public int c;
    public int line;
    public int charPositionInLine;
    public int expecting;

    public RecognitionException() {
    }

    public RecognitionException(IntStream input) {
        this.input = input;
        if (input != null) {
            index = input.index();
            if (input instanceof CharStream) {
                CharStream chars = (CharStream) input;
                c = chars.LA(1);
                line = chars.getLine();
                charPositionInLine = chars.getCharPositionInLine();
            } else if (input instanceof TokenStream) {
                token = ((TokenStream) input).LT(1);
                if (token != null) {
                    line = token.getLine();
                    charPositionInLine = token.getCharPositionInLine();
                }
            }
        }
    }

    public RecognitionException(int expecting, IntStream input) {
        this(input);
        this.expecting = expecting;
    }
}
