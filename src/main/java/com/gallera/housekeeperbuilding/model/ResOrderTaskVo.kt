/*
 * Holds three pairs of counts; every field is nullable except quotationCompleteCnt, a non-null
 * Int.
 */
package com.gallera.housekeeperbuilding.model

data class ResOrderTaskVo(val hireCnt: Int?, val hireTargetCnt: Int?, val busOppCnt: Int?,
                          val busOppCompleteCnt: Int?, val quotationCnt: Int?, val quotationCompleteCnt: Int)
