/*
 * Immutable snapshot of system settings: payment channel flags, cancellation and withdrawal
 * limits, time-outs, logging and sharing text; the strings and the takeCashDate list are nullable,
 * so readers must handle absent values.
 */
package cn.seldenor.lpublic.data.entry.data.system

/**
 * Switches are Int codes, not Boolean; withdrawalAmount is a String, unlike the Int minimumAmount.
 */
data class SystemConfigurationVO(

    val aliModule: Int,//支付宝方式 是否独立模式
    val aliPaid: Int,//支付宝支付方式
    val appUrl: String?,//应用市场链接
    val balancePaid: Int,//余额支付方式
    val bankModule: Int,//银行支付方式 是否独立模式
    val dailyCancellations: Int,//每日无责取消次数
    val defaultBusinessType: String?,//默认支付方式
    val defendData: Int, //防护数据库有效时间
    val emergencyNum: Int,//紧急联系人设置
    val faceId: Int,//FaceId
    val hawkEye: Int, //老鹰计划设定时间
    val lakalaModule: Int,//拉卡拉支付方式 是否独立模式
    val loginCode: Int, //登录验证码获取有效时间
    val logo: String?,//内部logo
    val minimumAmount: Int,//最低提现
    val orangeBank: Int,//银行
    val printLog: Int, //是否打印日志
    val privacyPhone: Int, //隐私号码有效时间
    val recommendContent: String?,//推荐内容
    val recommendHeadline: String?,//推荐标题
    val shareUrl: String?,//app分享地址
    val takeCashDate: List<Int>?,
    val takeCashSize: Int,
    val weChatModule: Int,//微信方式 是否独立模式
    val weChatPaid: Int,//微信支付方式
    val withdrawalAmount: String?//提现金额

)
