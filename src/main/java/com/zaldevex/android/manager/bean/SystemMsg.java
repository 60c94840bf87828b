package com.zaldevex.android.manager.bean;

/**
 * One notice shown by the system announcement screen. url and buttonText are set only for a
 * notice with a jump link; without them the screen shows the plain notice.
 */
public class SystemMsg {
    public String id;
    public String title;
    public String content;
    public String time;
    public String url;
    public String buttonText;

    public SystemMsg(String id, String title, String content, String time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public SystemMsg(String id, String title, String content, String time, String url, String buttonText) {
        this(id, title, content, time);
        this.url = url;
        this.buttonText = buttonText;
    }
}
