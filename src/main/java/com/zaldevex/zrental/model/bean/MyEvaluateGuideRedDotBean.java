/*
 * Wraps one reminder marker two levels deep, as odin then corner, so callers read
 * getOdin().getCorner(). Neither level is created by default, so callers must check both for null.
 */
package com.zaldevex.zrental.model.bean;

public class MyEvaluateGuideRedDotBean {

    private OdinBean odin;

    public OdinBean getOdin() {
        return odin;
    }

    public void setOdin(OdinBean odin) {
        this.odin = odin;
    }

    public static class OdinBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }

    }
}
