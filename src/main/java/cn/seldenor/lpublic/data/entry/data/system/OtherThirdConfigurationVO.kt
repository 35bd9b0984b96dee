package cn.seldenor.lpublic.data.entry.data.system

/**
 * 第三方配置
 * @property customerPhone String? 在线客服电话
 * @property customerUrl String? 在线客服连接
 * @constructor
 */
data class OtherThirdConfigurationVO(
    val customerPhone: String?,//在线客服电话
    val customerUrl: String?//在线客服连接
)
