/*
 * Models a page of head frames: a total kept as a string, plus a list of entries, each with small
 * and big picture fields and int own and selected flags.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class HeadFrameBean {

    public String total;
    public List<Content> list;

    public class Content{

        /**
         * id : 1
         * name : 测试头像边框1
         * desc : 圣诞快乐圣诞快乐圣诞快乐圣诞快乐
         * own : 1
         * selected : 1
         */

        public String id;
        public String name;
        public String headFrameSmallPic;
        public String headFrameBigPic;
        public String desc;
        public int own;
        public int selected;
    }


}
