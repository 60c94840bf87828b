/*
 * Groups the private string fields of a suggestion submission; the class declares no methods, so
 * nothing here sets or reads them.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.chat;

public class ChatSuggestCommitReqBody {

    private String uid;//用户id

    private String suggestType;//建议类型

    private String suggestContent;//建议内容

    private String customerName;//用户名

    private String linkPhone;//联系人手机号

    private String pictures;//图片
}
