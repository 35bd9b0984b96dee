package app.common.core.util

import android.content.Context

/**
 * Ties the order list to the screen or service that keeps it: bound to one owner until it is
 * released. The order list and its pages belong to the order module, so stopping has nothing to halt here.
 */
class OrderListHelper {
    private var owner: Context? = null

    fun bind(owner: Context) {
        this.owner = owner
    }

    fun stop() {}

    fun release() {
        owner = null
    }
}
