package com.gallera.housekeeperrent.bean

/**
 * 智能视频-视频资源相关房源信息
 */
data class HouseInfoBean(
        /**房源图片*/
        val firstImg: String?,
        /**门牌地址House_Address*/
        val address: String?,
        /**房源描述_楼盘名 House_EstateName+
        　　"|"+House_Room+"室"+ +House_Hall+"厅"+House_ToiletNum+
	    　　"卫"+建面＋为㎡ */
        val describe: String?,
        /**House_Address+总租金Rent：3000.00/月
                     */

        val address2: String?,
        /**房源/房间的可出租的金额*/
        val rent: String?,

        /**房源/房间的可出租的金额的单位*/
        val rentUnit: String?,
        /**解除房源/房间的dtl_orderNum，传参使用*/
        val dtlOrderNum:String?){
        /** 是否独栋房源  true:是，false:否*/
        var isHouse = true
}
