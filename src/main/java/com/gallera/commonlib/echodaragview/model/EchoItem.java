/*
 * Plain data holder that pairs a scene number with a business-type string and a receipt title, all
 * exposed through getters and setters; the scene stays 1 unless the three-argument constructor or
 * setScene assigns another value.
 */
package com.gallera.commonlib.echodaragview.model;

public class EchoItem {

    private int scene = 1;
    private String bType;//业务类型
    private String title;//回执标题

    public EchoItem() {
    }

    public EchoItem(int scene, String bType, String title) {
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
