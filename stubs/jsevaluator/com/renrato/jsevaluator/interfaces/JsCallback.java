// Stand-in for the JsEvaluator library (com.renrato.jsevaluator.interfaces.JsCallback): the result or error of a script; the same callback as the shrinker-named a.c_2.
package com.renrato.jsevaluator.interfaces;

public interface JsCallback extends com.renrato.jsevaluator.a.c_2 {
}
