// Stand-in for the formula engine library (com.formula.engine.exception.ParseException): a formula that is not well formed.
package com.formula.engine.exception;

public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
