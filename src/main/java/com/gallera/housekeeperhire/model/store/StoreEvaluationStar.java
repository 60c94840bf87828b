package com.gallera.housekeeperhire.model.store;

import java.io.Serializable;

/**
 * 到店评价的一颗星：star 为 1.0 全星、0.5 半星、0.0 空星
 */
public class StoreEvaluationStar implements Serializable {
    private double star;

    public StoreEvaluationStar(double star) {
        this.star = star;
    }

    public double getStar() {
        return star;
    }

    public void setStar(double star) {
        this.star = star;
    }
}
