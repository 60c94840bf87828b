package com.zaldevex.bean;

import java.util.List;

/** One group of follow-up pictures: its title, hint, the most pictures it takes and the pictures (with an add tile). */
public class UploadPicBean {
    private String title;
    private String tip;
    private int picturesMaxSum;
    private List<PicturesBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getPicturesMaxSum() {
        return picturesMaxSum;
    }

    public void setPicturesMaxSum(int picturesMaxSum) {
        this.picturesMaxSum = picturesMaxSum;
    }

    public List<PicturesBean> getList() {
        return list;
    }

    public void setList(List<PicturesBean> list) {
        this.list = list;
    }
}
