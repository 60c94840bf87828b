package com.renrato.jsevaluator.a;

public interface b_2 {

    /**
     * Schedules the runnable; which thread runs it depends on the implementation.
     */
    void post(Runnable runnable);

}
