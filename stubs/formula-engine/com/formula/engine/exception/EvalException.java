// Stand-in for the formula engine library (com.formula.engine.exception.EvalException): a formula that parsed but could not be worked out.
package com.formula.engine.exception;

public class EvalException extends RuntimeException {
    public EvalException(String message) {
        super(message);
    }
}
