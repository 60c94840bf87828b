/*
 * Records a piece of text with start and end positions. The three values are stored independently;
 * nothing checks that the positions fit the content or that start comes before end.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * <p>文本段</p>
 * <p/>
 */
public class TextSpan {
    private String content;//内容
    private int start;//开始
    private int end;//结尾

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }


}
