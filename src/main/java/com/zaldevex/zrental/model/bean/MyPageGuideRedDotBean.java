/*
 * Groups three reminder markers, one each for the collection, bill and evaluate sections. Each
 * section is its own nested class that holds a single GuideRedDotCornerBean under corner. The
 * three nested classes have the same shape but are distinct types, so a value of one cannot be
 * passed where another section's type is expected. Every field starts null until its setter runs,
 * so readers must check both the section and its corner.
 */
package com.zaldevex.zrental.model.bean;

public class MyPageGuideRedDotBean {

    private CollectionBean collection;

    private BillBean bill;
    private EvaluateBean evaluate;

    public CollectionBean getCollection() {
        return collection;
    }

    public void setCollection(CollectionBean collection) {
        this.collection = collection;
    }

    public BillBean getBill() {
        return bill;
    }

    public void setBill(BillBean bill) {
        this.bill = bill;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Has the same corner-only shape as EvaluateBean and BillBean, but stays a separate type per
     * section.
     */
    public static class CollectionBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }
    }

    public static class EvaluateBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }
    }

    public static class BillBean {

        private GuideRedDotCornerBean corner;

        public GuideRedDotCornerBean getCorner() {
            return corner;
        }

        public void setCorner(GuideRedDotCornerBean corner) {
            this.corner = corner;
        }
    }
}
