/*
 * Holds one titled group of zone pictures in a single Serializable object. Java serialization of
 * it succeeds only if ZonePictureItem is serializable as well.
 */
package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class HousePicBean implements Serializable {
   private String picTitle;//标题
   /**
    * The getter returns this same list, not a copy, and the field is null until set.
    */
   private ArrayList<ZonePictureItem>zonePictureItems;

    public String getPicTitle() {
        return picTitle;
    }

    public void setPicTitle(String picTitle) {
        this.picTitle = picTitle;
    }

    public ArrayList<ZonePictureItem> getZonePictureItems() {
        return zonePictureItems;
    }

    public void setZonePictureItems(ArrayList<ZonePictureItem> zonePictureItems) {
        this.zonePictureItems = zonePictureItems;
    }
}
