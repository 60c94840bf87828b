package com.gallera.housekeeperhire.model.store;

import java.io.Serializable;

/**
 * One star of a store evaluation: 1.0 full, 0.5 half, 0.0 empty.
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
