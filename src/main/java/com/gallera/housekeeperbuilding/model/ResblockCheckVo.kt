/*
 * Holds five nullable Int counts, from prirevioOnlineCnt through accurateQuoteCnt.
 */
package com.gallera.housekeeperbuilding.model

data class ResblockCheckVo(val prirevioOnlineCnt: Int?, val busOppCnt: Int?, val alevelBusOppCnt: Int?, val surveyCnt: Int?, val accurateQuoteCnt:Int?)
