/*
 * Holds a session assignment reply: an id and a skill group, both strings with plain accessors.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * <p>聊天和在线客服--会话分配返回体</p>
 *
 */
public class ChatSkillGroupBean {

    private String id;
    private String skillGroup;

    public void setId(String id) {
        this.id = id;
    }

    public void setSkillGroup(String skillGroup) {
        this.skillGroup = skillGroup;
    }

    public String getId() {
        return id;
    }

    public String getSkillGroup() {
        return skillGroup;
    }
}
