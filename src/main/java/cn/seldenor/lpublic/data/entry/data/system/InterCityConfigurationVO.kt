/*
 * Immutable intercity settings: booking days, grab-order time window and switch, ID-card switch
 * and driver limit, all Int.
 */
package cn.seldenor.lpublic.data.entry.data.system

data class InterCityConfigurationVO(
        val bookingDay: Int,//预约天数
        val claimEndTime: Int,//可抢单结束时间
        val claimStartTime: Int,//可抢单开始时间
        val claimSwitch: Int,//抢单开关状态
        val idCardInfoSwitch: Int,//身份证信息填写开关
        val pickNum: Int//可抢单司机数量
)
