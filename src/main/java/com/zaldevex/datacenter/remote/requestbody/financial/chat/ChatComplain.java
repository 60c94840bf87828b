package com.zaldevex.datacenter.remote.requestbody.financial.chat;

public class ChatComplain {
  private String houseSourceCode;//房源编码
  private String respondent;//投诉对象
  private String rentContractCode;//合同编号
  private String address;//投诉房屋地址
  private String customerName;//用户名
  private String linkPhone;//联系人手机号
  private String complainType;//投诉类型
  private String complainObj;//投诉对象
  private String complainContent;//描述
  private String pictures;//图片
  /**
   * Preset to "01", the only field holding a value before the caller fills the rest.
   */
  private String source = "01";//来源
  private String uid;//用户id
  private String cityCode;
}
