/*
 * Plain holder for a scene's id, name and picture string.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class manualSceneBean {

    public String sceneId;
    public String sceneName;
    public String scenePic;
}
