package cn.seldenor.lpublic.data.entry.data.specially

/**
 * The answer to a driver's address change: the seconds the passenger has to confirm it, when the
 * server recorded it (ms) and whether it holds by default when that time runs out (1).
 */
data class UpdateAddress(val confirmTime: Int? = null, val recordTime: Long? = null, val isDefaultConfirm: Int? = null)
