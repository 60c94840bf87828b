/*
 * Describes one suggested question in a list: an id, a plain and a highlighted name, a source and
 * two flags for image and video knowledge. ChatQuestions holds a list of these.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * <p>聊天和在线客服--问题联想 实体</p>
 *
 */
public class ChatQuestionId {

    /**
     * Stored separately from name, so changing one does not update the other.
     */
    private String highlightName;
    private String id;
    private String name;
    private String source;
    /**
     * The accessors for both flags are isImageKnowledge, setImageKnowledge, isVideoKnowledge and
     * setVideoKnowledge, so under JavaBeans naming the properties are imageKnowledge and
     * videoKnowledge, not the field names; both flags are false until set.
     */
    private boolean isImageKnowledge;
    private boolean isVideoKnowledge;

    public void setImageKnowledge(boolean imageKnowledge) {
        this.isImageKnowledge = imageKnowledge;
    }

    public void setVideoKnowledge(boolean videoKnowledge) {
        this.isVideoKnowledge = videoKnowledge;
    }

    public boolean isImageKnowledge() {
        return isImageKnowledge;
    }

    public boolean isVideoKnowledge() {
        return isVideoKnowledge;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getHighlightName() {
        return highlightName;
    }

    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
