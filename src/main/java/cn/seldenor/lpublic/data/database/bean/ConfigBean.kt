package cn.seldenor.lpublic.data.database.bean

/** A config row: a server's base address and the path below it. */
data class ConfigBean(val id: Long, val baseUrl: String?, val path: String?)
