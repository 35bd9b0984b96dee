package cn.seldenor.lpublic.data.entry

/** A message to the driver (type 1 text, 2 on an image, 3 a running order, with the order's id and status). */
data class MessageBean(
    val id: Long,
    val type: Int,
    val title: String?,
    val content: String?,
    val time: String?,
    val orderId: Int,
    val orderStatus: Int,
) {
    companion object {
        const val TYPE_IMAGE = 2
        const val TYPE_ORDER_RUNNING = 3

        /** The order is taken and the driver has yet to reach the passenger. */
        const val STATUS_TO_PICK_UP = 1
    }
}
