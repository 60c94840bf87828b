/*
 * Mutable holder for a scene number, a bType string and a title, built either empty or from all
 * three values.
 */
package com.gallera.service.bean;

public class DragSuspensionWindowBean{
    /**
     * Stays 1 only when the no-argument constructor is used; the three-argument constructor
     * overwrites it.
     */
    private int scene = 1;
    private String bType;
    private String title;


    public DragSuspensionWindowBean() {

    }

    public DragSuspensionWindowBean(int scene,String bType,String title){
        this.scene = scene;
        this.bType = bType;
        this.title = title;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getbType() {
        return bType;
    }

    public void setbType(String bType) {
        this.bType = bType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
