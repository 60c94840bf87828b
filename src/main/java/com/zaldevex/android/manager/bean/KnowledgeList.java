/*
 * Holds knowledge groups, each with an image URL, a logic code, content and a list of lore
 * questions with their group ids, plus a message and an int status.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class KnowledgeList extends BaseJson {
    public List<Data> data;
    public String message;
    public int status;

    public static class Data{
        public String imageUrl;
        public List<Lore> lore;
        public String logicCode, content;
    }
    public static class Lore{
        public String question, loreGroupId;
    }
}
