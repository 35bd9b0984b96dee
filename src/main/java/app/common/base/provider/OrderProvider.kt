package app.common.base.provider

import android.content.Context
import android.location.Location

/** The order module: its pages' class names (`class <name>`) and its order notifications. */
interface OrderProvider {
    fun getHomeComponent(): String

    fun getOrderComponent(): String

    /** Tells the driver of a new order; type 1 grab, 2 assigned, 3 scan-grab; [location] is null before the first fix. */
    fun notifyOrderWithLocation(context: Context, ordersId: Int, type: Int, location: Location?)

    /** Tells the driver an order was cancelled; flag 1 when the order's own page is in front. */
    fun notifyOrder(context: Context, orderId: Int, flag: Int)
}
