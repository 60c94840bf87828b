// Stand-in for an in-house event module missing from the tree (com.app.event.model.TitleUrlEvent): asks for a page to be opened by title and url.
package com.app.event.model;

public class TitleUrlEvent {
    private final String title;
    private final String url;

    public TitleUrlEvent(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
