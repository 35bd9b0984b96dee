package cn.seldenor.lpublic.data.entry.data.main

/** The driver's data the main screen shows and works with, as the server gives it. */
data class DriverInfo(
    val uid: Long,
    val name: String?,
    val realName: String?,
    val idCardNumber: String?,
    val busNumber: String?,
    val lineId: Int?,
    val lineName: String?,
    val businessTypes: String?,
    val vehicleStatus: Int,
)
