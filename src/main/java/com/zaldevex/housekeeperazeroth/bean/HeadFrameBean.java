/*
 * Holds head frames with a text total; each entry has names, pictures, a description and int own
 * and selected flags.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.util.List;

public class HeadFrameBean {
    public String total;
    public List<Content> list;

    public class Content {
        public String id;
        public String name;
        public String headFrameBigPic;
        public String headFrameSmallPic;
        public String desc;
        //表示是否已经拥有
        public int own;
        //表示是否已经选择
        public int selected;
    }
}
