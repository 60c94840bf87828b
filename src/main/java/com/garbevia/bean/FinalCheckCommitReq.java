package com.garbevia.bean;

/**
 * Body of the final-check reviser's save (crmapi/sign/submitFinalInfo). No caller fills it yet, so
 * it carries no fields.
 */
public class FinalCheckCommitReq {
}
