package com.gallera.housekeeperhire.terminate.model

/**
 * 解约问题项: one extra reason / house-direction question shown as a title-content row
 */
class TerminationProblemInfo(var title: String? = null, var content: String? = null)
