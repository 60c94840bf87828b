// Stand-in for an in-house event module missing from the tree (com.app.event.bean.EventBean): a page code with its data, posted to switch the main page.
package com.app.event.bean;

public class EventBean {
    private final String data;
    private final String pageCode;

    public EventBean(String data, String pageCode) {
        this.data = data;
        this.pageCode = pageCode;
    }

    public String getData() { return data; }
    public String getPageCode() { return pageCode; }
}
