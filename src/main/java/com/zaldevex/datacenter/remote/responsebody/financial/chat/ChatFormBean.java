package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * The self-service form of a chat answer (ChatQuesDetailNew.selfForm); no field of it is read.
 */
public class ChatFormBean {
}
