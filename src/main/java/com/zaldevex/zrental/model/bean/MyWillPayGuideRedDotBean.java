/*
 * Groups reminder markers for three sections, contract, odin and zyu, each a nested class with
 * only a corner field of type GuideRedDotCornerBean. This OdinBean is a different type from the
 * OdinBean nested in MyEvaluateGuideRedDotBean, despite the same name and shape, so their
 * instances cannot be swapped. All references start null until set.
 */
package com.zaldevex.zrental.model.bean;

public class MyWillPayGuideRedDotBean {

    private ContractBean contract;
    private OdinBean odin;
    private ZyuBean zyu;

    public ContractBean getContract() {
        return contract;
    }

    public void setContract(ContractBean contract) {
        this.contract = contract;
    }

    public OdinBean getOdin() {
        return odin;
    }

    public void setOdin(OdinBean odin) {
        this.odin = odin;
    }

    public ZyuBean getZyu() {
        return zyu;
    }

    public void setZyu(ZyuBean zyu) {
        this.zyu = zyu;
    }

    public static class ContractBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }
    }

    /**
     * Written as MyWillPayGuideRedDotBean.OdinBean where both OdinBean classes are used in one
     * file, because importing both plain names would clash.
     */
    public static class OdinBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }
    }

    public static class ZyuBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }
    }
}
