package com.renrato.jsevaluator.a;

/**
 * Separate callbacks for a result string and an error string.
 */
public interface c_2 {

    void onResult(String result);

    void onError(String error);

}
