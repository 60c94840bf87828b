/*
 * Models a search result over knowledge questions. data holds a question logic code and a list of
 * matches. Each match carries a group id, the plain question and a highlightQuestion copy. The
 * highlighted copy wraps each matched character in its own font tag with a colour, so it contains
 * HTML-style markup and needs HTML-aware text handling to show the colours. The plain question is
 * the one to use for comparing or copying text.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class KnowledgeSearchBean extends BaseJson {


    /**
     * requestId : a1720f1b-30a9-4a5e-a4d8-9919045f72a4
     * data : {"questionLogicCode":"","loreSearchQuestionBOs":[{"loreGroupId":"fb47fd6b-eefb-460c-9a3c-60f1eca411f7","question":"墙面有一大块白膜","highlightQuestion":"墙面有一大块<font color='#E15942'>白</font><font color='#E15942'>膜</font>"},{"loreGroupId":"0a8f1968-e642-45dc-be07-4ecec08a92d6","question":"新装的贴纸, 都有白膜","highlightQuestion":"新装的贴纸, 都有<font color='#E15942'>白</font><font color='#E15942'>膜</font>"},{"loreGroupId":"e0dbda51-bf0e-41b9-85da-f18965d17e22","question":"业主说粘满着苏州的灯罩上一层白膜, 形成圆形印记, 业主不满意, 要求换了! (有些发黄和老化的会出现)","highlightQuestion":"业主说粘满着苏州的灯罩上一层<font color='#E15942'>白</font><font color='#E15942'>膜</font>, 形成圆形印记, 业主不满意, 要求换了! (有些发黄和老化的会出现)"},{"loreGroupId":"88b3b04f-d6c0-4ab0-8a3f-b87cfbc4bb3b","question":"【物品遮住了】或【留有一块白膜】","highlightQuestion":"【物品遮住了】或【留有一块<font color='#E15942'>白</font><font color='#E15942'>膜</font>】"},{"loreGroupId":"26ef0175-ad00-4dee-822a-17c4e4cecc8c","question":"灯罩上有一层白膜","highlightQuestion":"灯罩上有一层<font color='#E15942'>白</font><font color='#E15942'>膜</font>"},{"loreGroupId":"dd485023-e908-43ef-b534-7cc8c4e85cf7","question":"【不是灯罩上白膜】","highlightQuestion":"【不是灯罩上<font color='#E15942'>白</font><font color='#E15942'>膜</font>】"},{"loreGroupId":"9f3718b2-a14b-4b17-80e7-08132f603b9d","question":"白膜是说玻璃贴膜和窗帘什么的吗? 那些都是没有了","highlightQuestion":"<font color='#E15942'>白</font><font color='#E15942'>膜</font>是说玻璃贴膜和窗帘什么的吗? 那些都是没有了"},{"loreGroupId":"cd0099c4-be3a-47c8-8407-0d8f7db1cdcb","question":"地漏盖面上无拉手","highlightQuestion":"地漏盖面上无拉手"},{"loreGroupId":"259c65be-5557-4e67-9a36-3c3750ba8510","question":"取下来木板, 已变色","highlightQuestion":"取下来木板, 已变色"}]}
     * status : 2000
     * message : 模糊搜索成功
     */

    public String requestId;
    public DataBean data;
    public String code;
    public String message;
    /**
     * Static nested, so it can be built without an outer KnowledgeSearchBean instance.
     */
    public static class DataBean {
        /**
         * questionLogicCode :
         * loreSearchQuestionBOs : [{"loreGroupId":"fb47fd6b-eefb-460c-9a3c-60f1eca411f7","question":"墙面有一大块白膜","highlightQuestion":"墙面有一大块<font color='#E15942'>白</font><font color='#E15942'>膜</font>"},{"loreGroupId":"0a8f1968-e642-45dc-be07-4ecec08a92d6","question":"新装的贴纸, 都有白膜","highlightQuestion":"新装的贴纸, 都有<font color='#E15942'>白</font><font color='#E15942'>膜</font>"},{"loreGroupId":"e0dbda51-bf0e-41b9-85da-f18965d17e22","question":"业主说粘满着苏州的灯罩上一层白膜, 形成圆形印记, 业主不满意, 要求换了! (有些发黄和老化的会出现)","highlightQuestion":"业主说粘满着苏州的灯罩上一层<font color='#E15942'>白</font><font color='#E15942'>膜</font>, 形成圆形印记, 业主不满意, 要求换了! (有些发黄和老化的会出现)"},{"loreGroupId":"88b3b04f-d6c0-4ab0-8a3f-b87cfbc4bb3b","question":"【物品遮住了】或【留有一块白膜】","highlightQuestion":"【物品遮住了】或【留有一块<font color='#E15942'>白</font><font color='#E15942'>膜</font>】"},{"loreGroupId":"26ef0175-ad00-4dee-822a-17c4e4cecc8c","question":"灯罩上有一层白膜","highlightQuestion":"灯罩上有一层<font color='#E15942'>白</font><font color='#E15942'>膜</font>"},{"loreGroupId":"dd485023-e908-43ef-b534-7cc8c4e85cf7","question":"【不是灯罩上白膜】","highlightQuestion":"【不是灯罩上<font color='#E15942'>白</font><font color='#E15942'>膜</font>】"},{"loreGroupId":"9f3718b2-a14b-4b17-80e7-08132f603b9d","question":"白膜是说玻璃贴膜和窗帘什么的吗? 那些都是没有了","highlightQuestion":"<font color='#E15942'>白</font><font color='#E15942'>膜</font>是说玻璃贴膜和窗帘什么的吗? 那些都是没有了"},{"loreGroupId":"cd0099c4-be3a-47c8-8407-0d8f7db1cdcb","question":"地漏盖面上无拉手","highlightQuestion":"地漏盖面上无拉手"},{"loreGroupId":"259c65be-5557-4e67-9a36-3c3750ba8510","question":"取下来木板, 已变色","highlightQuestion":"取下来木板, 已变色"}]
         */

        public String questionLogicCode;
        /**
         * Keeps the entries in payload order. The sample shows nine matches. In the last two,
         * highlightQuestion equals question with no tags at all, so display code must cope with
         * plain text in that field too.
         */
        public List<LoreSearchQuestionBOs> loreSearchQuestionBOs;


        /**
         * One match: loreGroupId is the group id of the matched entry, question the raw text, and
         * highlightQuestion the same text with the matched characters marked.
         */
        public static class LoreSearchQuestionBOs {
            /**
             * loreGroupId : fb47fd6b-eefb-460c-9a3c-60f1eca411f7
             * question : 墙面有一大块白膜
             * highlightQuestion : 墙面有一大块<font color='#E15942'>白</font><font color='#E15942'>膜</font>
             */

            public String loreGroupId;
            public String question;
            /**
             * Every matched character gets its own tag pair. Two adjacent matches therefore yield
             * two separate tagged pieces rather than one span, so parsing code must not assume a
             * single highlighted run.
             */
            public String highlightQuestion;
        }
    }
}
