package com.zaldevex.housekeeperstock.model;

/**
 * The answer to creating a reward. The publish page reads nothing from it: a non-null answer means
 * the reward was created.
 */
public class CreateRecordBean {
}
