package app.common.core.util

import android.content.Context

/**
 * Ties the order list to the screen or service that keeps it: bound to one owner until it is
 * stopped and released. The order pages themselves belong to the order module.
 */
class OrderListHelper {
    private var owner: Context? = null
    private var running = false

    fun bind(owner: Context) {
        this.owner = owner
        running = true
    }

    fun stop() {
        running = false
    }

    fun release() {
        owner = null
    }
}
