/*
 * Recognition error for an extra token found where another was expected. The token and expected
 * type are inherited from RecognitionException and are reported by toString.
 */
package org.norbevik.stream;

public class UnwantedTokenException extends RecognitionException {
    public UnwantedTokenException() {
        super();
    }

    public UnwantedTokenException(int expecting, IntStream input) {
        super(expecting, input);
    }

    public Token getUnexpectedToken() {
        return token;
    }

    @Override
    public String toString() {
        String exp = ", expected " + expecting;
        // A zero expected value leaves out the hint: "UnwantedTokenException(found=x)" instead of
        // "UnwantedTokenException(found=x, expected 5)".
        if (expecting == 0)
            exp = "";
        if (token == null)
            return "UnwantedTokenException(found=" + null + exp + ")";
        return "UnwantedTokenException(found=" + token.getText() + exp + ")";
    }
}
