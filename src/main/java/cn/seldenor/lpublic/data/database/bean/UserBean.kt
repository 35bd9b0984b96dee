package cn.seldenor.lpublic.data.database.bean

/** The signed-in driver and the token the server issued. */
data class UserBean(val uid: Long, val tokenType: String, val accessToken: String, val phone: String? = null)
