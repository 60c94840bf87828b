package com.gallera.housekeeperschedule.model

/**
 * 用户在团队日程中的角色等级与提示
 */
class QueryTeamScheduleRoleLevelAndTipsModel
