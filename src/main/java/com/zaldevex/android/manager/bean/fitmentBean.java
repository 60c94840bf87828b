package com.zaldevex.android.manager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the fitment cost page (furniture, appliances, household, decoration, others): its
 * picture, its title with the cost, the item list (name and count alternating) and its place
 * among the groups (1 to 5).
 */
public class fitmentBean implements Serializable {

    private int pic;

    private String title;

    private List<String> list;

    private int position;

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
