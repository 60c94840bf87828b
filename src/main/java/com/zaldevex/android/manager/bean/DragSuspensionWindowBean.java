/*
 * Holds a scene number, a type code and a title for a draggable floating window.
 */
package com.zaldevex.android.manager.bean;

public class DragSuspensionWindowBean {
    /**
     * Starts at 1, so the no-argument constructor yields scene 1, and the three-argument
     * constructor overwrites it.
     */
    private int scene = 1;
    private String bType;
    private String title;

    public DragSuspensionWindowBean() {
    }

    public DragSuspensionWindowBean(int scene, String bType, String title) {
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

    /**
     * Getter and setter keep the lowercase b of the field name bType.
     */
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
