package com.gallera.housekeeperhire.model.store;

import java.io.Serializable;

public class StoreEvaluationStar implements Serializable {
}
