/*
 * One boolean, canShow, which is false after the no-argument constructor or given directly to the
 * one-argument constructor.
 */
package com.gallera.housekeeperrent.bean;

public class ShowCesDialogBean {

     private boolean canShow;
     public ShowCesDialogBean(){}
     public ShowCesDialogBean(boolean canShow){
          this.canShow=canShow;
     }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }
}
