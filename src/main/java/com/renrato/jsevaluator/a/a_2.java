package com.renrato.jsevaluator.a;

/**
 * Receives the string value once a script call finishes.
 */
public interface a_2 {

    void jsCallFinished(String value);

}
