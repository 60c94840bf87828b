package com.gallera.housekeeperhire.utils;

/**
 * Holder of the TextWatcher adapters the hire screens attach to their inputs.
 */
public final class TextWatchers {

    private TextWatchers() {
    }

    /**
     * A TextWatcher whose callbacks do nothing; callers override afterTextChanged.
     */
    public static class SimpleTextWatcher extends com.gallera.housekeeperhire.utils.text.SimpleTextWatcher {
    }
}
