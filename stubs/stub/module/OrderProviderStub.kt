/*
 * Stand-in for the order module's service: its pages are the shared stand-in page, and each
 * order it is told of becomes an Android notification that opens the order's detail.
 */
package stub.module

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import app.common.base.provider.OrderProvider

class OrderProviderStub : OrderProvider {
    override fun getHomeComponent(): String = ModulePageActivity.COMPONENT

    override fun getOrderComponent(): String = ModulePageActivity.COMPONENT

    override fun notifyOrderWithLocation(context: Context, ordersId: Int, type: Int, location: Location?) {
        val kind = when (type) { 2 -> "Assigned order"; 3 -> "Scanned order"; else -> "New order" }
        notify(context, ordersId, kind, "Order $ordersId" + (location?.let { ", you are at ${it.latitude}, ${it.longitude}" } ?: ""))
    }

    override fun notifyOrder(context: Context, orderId: Int, flag: Int) {
        notify(context, orderId, "Order cancelled", "Order $orderId was cancelled")
    }

    private fun notify(context: Context, orderId: Int, title: String, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH))
        val detail = Intent().setClassName(context, DETAIL).putExtra("orderId", orderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val open = PendingIntent.getActivity(context, orderId, detail, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        manager.notify(orderId, Notification.Builder(context, CHANNEL).setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title).setContentText(text).setContentIntent(open).setAutoCancel(true).build())
    }

    companion object {
        const val CHANNEL = "orders"
        const val DETAIL = "cn.seldenor.mspecially.SpeciallyOrderDetailActivity"
    }
}
