// Stand-in for the JsEvaluator library under the shrinker's name com.renrato.jsevaluator.engine.c_2 (the script callback, as JsCallback).
package com.renrato.jsevaluator.engine;

public interface c_2 extends com.renrato.jsevaluator.a.c_2 {
}
