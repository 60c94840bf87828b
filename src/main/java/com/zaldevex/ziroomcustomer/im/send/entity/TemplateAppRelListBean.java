/*
 * Wraps a list of ConversationTemplate entries in a BaseBean2 subclass; the getter returns the
 * stored list reference itself, or null if it was never set.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.util.List;

public class TemplateAppRelListBean extends BaseBean2 {

    /**
     * Each entry is typed as ConversationTemplate, so the list's elements are read through that
     * class and not by key.
     */
    private List<ConversationTemplate> imTemplateAppRelVoList;

    public List<ConversationTemplate> getImTemplateAppRelVoList() {
        return imTemplateAppRelVoList;
    }

    public void setImTemplateAppRelVoList(List<ConversationTemplate> imTemplateAppRelVoList) {
        this.imTemplateAppRelVoList = imTemplateAppRelVoList;
    }
}
