package com.zaldevex.ziroomcustomer.im.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateContent;
import com.zaldevex.ziroomcustomer.im.bean.ImUiTemplateVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The chat screen shows its tool and emoticon panels only for a template that carries them. */
@RunWith(RobolectricTestRunner.class)
public class TemplateUtilTest {

    @Test
    public void panelsNeedTheWholeTemplateChainAndAnEmptyListStillCounts() {
        ConversationTemplate template = new ConversationTemplate();
        assertFalse(TemplateUtil.isEmoticonTemplateValid(template));
        assertNull(TemplateUtil.getTemplateContent(template));

        ImUiTemplateVo uiTemplate = new ImUiTemplateVo();
        ConversationTemplateContent content = new ConversationTemplateContent();
        uiTemplate.setTemplateContentVo(content);
        template.setImUiTemplateVo(uiTemplate);
        assertFalse(TemplateUtil.isEmoticonTemplateValid(template));
        assertFalse(TemplateUtil.isToolsTemplateValid(template));
        assertFalse(TemplateUtil.isChatUITemplateValid(template));

        content.setEmoticonGroupList(new ArrayList<>());
        content.setImToolList(new ArrayList<>());
        assertTrue(TemplateUtil.isEmoticonTemplateValid(template));
        assertTrue(TemplateUtil.isToolsTemplateValid(template));
        assertFalse(TemplateUtil.isChatUITemplateValid(template));
        assertSame(content, TemplateUtil.getTemplateContent(template));
        assertFalse(TemplateUtil.isToolsTemplateValid(null));
    }
}
