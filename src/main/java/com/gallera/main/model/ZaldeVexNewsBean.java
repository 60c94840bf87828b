package com.gallera.main.model;

import java.util.List;

public class ZaldeVexNewsBean {

    public List<News> news;
    /**
     * This is a non-static inner class, so creating one needs an enclosing ZaldeVexNewsBean.
     */
    public class News{
        public String title;
        public String sub_title;
        public String img;
        public String target;
    }
}
