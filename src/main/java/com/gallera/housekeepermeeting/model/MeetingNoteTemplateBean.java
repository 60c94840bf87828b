package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

/** A quick-input template of a meeting note: title on its chip, content inserted into the note. */
public class MeetingNoteTemplateBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
