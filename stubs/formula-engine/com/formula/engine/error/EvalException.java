// Stand-in for the formula engine library (com.formula.engine.error.EvalException, the same error under its other package name); the engine throws this one, so catches of either name see it.
package com.formula.engine.error;

public class EvalException extends com.formula.engine.exception.EvalException {
    public EvalException(String message) {
        super(message);
    }
}
