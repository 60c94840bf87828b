/*
 * Abstract base for ZMap implementations that keeps the context plus whichever one of MapView or
 * TextureMapView its constructor received; the other view field stays null, and the context-only
 * constructor leaves both null.
 */
package com.zaldevex.commonlib.map.base;

import android.content.Context;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;

/**
 * 地图视图基类，基于MapView或TextureMapView作展示
 */
public abstract class BaseMapView implements ZMap {
    protected Context context;// 地图上下文
    protected MapView mapView;// 百度MapView
    protected TextureMapView textureMapView;// 百度TextureMapView


    public BaseMapView(Context context,MapView mapView){
        this.mapView = mapView;
        this.context =context;
    }

    public BaseMapView(Context context,TextureMapView textureMapView){
        this.textureMapView = textureMapView;
        this.context =context;
    }

    public BaseMapView(Context context){
        this.context =context;
    }

}
