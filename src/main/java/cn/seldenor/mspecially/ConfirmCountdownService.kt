package cn.seldenor.mspecially

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import cn.seldenor.lpublic.data.socket.RequestBean

/**
 * Counts down the seconds a passenger has to confirm the driver's address change, telling [onTick]
 * each second left on the main thread and 0 when they have run out. [countdownState] is 1 while it
 * counts, 0 otherwise. [change] gives the latitude and longitude of the change being waited on.
 */
class ConfirmCountdownService(
    private val context: Context,
    private val change: () -> Pair<Double, Double>,
    private val onTick: (Int) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0
    private var request: RequestBean? = null
    var countdownState = 0
        private set

    /** Sets the state; 0 stops a running countdown. */
    fun setCountdownState(state: Int) {
        countdownState = state
        if (state == 0) handler.removeCallbacksAndMessages(null)
    }

    /**
     * Counts [confirmTime] seconds for the passenger of driver [driverId]'s route [routeId] (user
     * [uid]); with [isDefaultConfirm] 1, when they run out the long connection asks the server to
     * take the change as confirmed.
     */
    fun startConfirmCountdown(uid: Int, confirmTime: Int, isDefaultConfirm: Int, driverId: Int, routeId: Int) {
        handler.removeCallbacksAndMessages(null)
        countdownState = 1
        left = confirmTime
        request = if (isDefaultConfirm == 1) change().let { (lat, lng) -> RequestBean(driverId, routeId, lat, lng) } else null
        tick()
    }

    private fun tick() {
        onTick(left)
        if (left-- > 0) {
            handler.postDelayed(::tick, 1000)
        } else {
            countdownState = 0
            request?.let { context.sendBroadcast(Intent("request.action").setPackage(context.packageName).putExtra("stroke", it)) }
        }
    }
}
