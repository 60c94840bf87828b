/*
 * Describes one cell of the customer data board table, with its text, orientation and the
 * organisation it belongs to.
 */
package com.gallera.housekeeperrent.bean

data class CustomerDataBoardTableBean(var isJump: String,   //是否可以跳转：0可以跳转    1不可以跳转
                                      var orgCode: String,  //部门编码
                                      var orgLevel: String, //部门级别（0：公司   1：部  2：组   3：人）
                                      var text: String,
                                      var isVertical: Boolean,
                                      var cityCode: String  //城市code
)
