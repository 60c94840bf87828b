package com.gallera.main.model;

//驳回参数
public class ApprovalRejectedParam {
}
