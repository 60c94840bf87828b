package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class SchemeReviewDetailInfo implements Serializable {
}
