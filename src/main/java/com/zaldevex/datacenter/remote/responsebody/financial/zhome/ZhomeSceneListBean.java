/*
 * Splits scenes into a manual list and an automatic list that share one element type, each element
 * holding ids, names, state and product type ids.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeSceneListBean {

    public List<ZhomeSceneBean> manualSceneList;
    public List<ZhomeSceneBean> autoSceneList;

    public static class ZhomeSceneBean {

        public String sceneId;
        public String sceneState;
        public String sceneName;
        public String sceneType;
        public List<String> prodTypeIdList;
    }
}
