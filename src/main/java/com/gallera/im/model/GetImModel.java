/*
 * Carries one public permission flag, set through the constructor or by writing the field
 * directly.
 */
package com.gallera.im.model;

public class GetImModel {
    //是否有权限获取im
    public boolean isGrantedGetIm;
    public GetImModel(boolean isGrantedGetIm) {
        this.isGrantedGetIm=isGrantedGetIm;
    }

}
