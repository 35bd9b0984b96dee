package cn.seldenor.mspecially

import android.os.Handler
import android.os.Looper

/**
 * Counts down the seconds a passenger has to confirm the driver's address change, telling [onTick]
 * each second left on the main thread and 0 when they have run out. [countdownState] is 1 while it
 * counts, 0 otherwise.
 */
class ConfirmCountdownService(private val onTick: (Int) -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0
    var countdownState = 0
        private set

    /** Sets the state; 0 stops a running countdown. */
    fun setCountdownState(state: Int) {
        countdownState = state
        if (state == 0) handler.removeCallbacksAndMessages(null)
    }

    /**
     * Counts [confirmTime] seconds for the passenger of driver [driverId]'s route [routeId] (user
     * [uid]); with [isDefaultConfirm] 1 the server takes the change as confirmed when they run out.
     */
    fun startConfirmCountdown(uid: Int, confirmTime: Int, isDefaultConfirm: Int, driverId: Int, routeId: Int) {
        handler.removeCallbacksAndMessages(null)
        countdownState = 1
        left = confirmTime
        tick()
    }

    private fun tick() {
        onTick(left)
        if (left-- > 0) handler.postDelayed(::tick, 1000) else countdownState = 0
    }
}
