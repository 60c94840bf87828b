package com.zaldevex.ziroomcustomer.im.ui.conversation.aitmanger;

import java.util.ArrayList;
import java.util.List;

/**
 * One mentioned member in the input text: the text shown for it ("@" + name + the U+2005
 * separator) and every place that text stands in the input.
 */
public class AitBlock {

    public String name;

    public List<AitSegment> segments = new ArrayList<>();

    public AitBlock(String name) {
        this.name = name;
    }

    /**
     * A segment covers the characters from start up to end (exclusive); end is the caret position
     * right after the trailing separator.
     */
    public AitSegment addSegment(int start) {
        AitSegment segment = new AitSegment(start, start + name.length());
        segments.add(segment);
        return segment;
    }

    public static class AitSegment {
        public int start;
        public int end;

        public AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
