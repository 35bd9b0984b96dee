package cn.seldenor.lpublic.data.entry

/** The server's answer envelope: code 0 is success. */
data class Results<T>(val code: Int, val msg: String? = null, val data: T? = null)
