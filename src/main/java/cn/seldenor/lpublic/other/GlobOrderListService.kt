package cn.seldenor.lpublic.other

import app.common.core.util.OrderListHelper
import cn.seldenor.lpublic.base.BaseForegroundService

/** Keeps one order-list helper for the whole app while it runs; screens find it through any instance. */
class GlobOrderListService : BaseForegroundService() {
    fun getOrderListHelper(): OrderListHelper? = helper

    override fun onCreate() {
        super.onCreate()
        helper = OrderListHelper().also { it.bind(this) }
    }

    override fun onDestroy() {
        helper?.stop()
        helper?.release()
        helper = null
        super.onDestroy()
    }

    companion object {
        private var helper: OrderListHelper? = null
    }
}
