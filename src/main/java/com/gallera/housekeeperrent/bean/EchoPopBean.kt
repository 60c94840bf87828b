/*
 * Carries one mutable flag, pop, which starts as false.
 */
package com.gallera.housekeeperrent.bean

/**
 * 提交确认弹框实体类
 **/
class EchoPopBean {

    var pop = false

}
