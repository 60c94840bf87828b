/*
 * Plain bean that fastjson fills from a push's extra JSON. It adds title, content and extern
 * strings to the ChannelConfig fields, and PushImMsgProcessor later parses extern as JSON.
 */
package com.zaldevex.android.manager.push.pushmodule.message;

/**
 * 推送消息bean
 */
public class PushMessageBean extends ChannelConfig {
    private String title;

    private String content;

    //额为信息，自定义json或者一段文本
    private String extern;


    /**
     * The public no-argument constructor lets JSON libraries create the bean reflectively.
     */
    public PushMessageBean() {
    }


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

    public String getExtern() {
        return extern;
    }

    public void setExtern(String extern) {
        this.extern = extern;
    }


}
