package cn.seldenor.lpublic.data.entry.data.startup

/** The server's current release; updateType 1 is a forced update. */
data class VersionBean(
    val versionCode: Long,
    val versionName: String?,
    val updateContent: String?,
    val updateType: Int,
    val downloadUrl: String?,
)

/** The startup advert: its image address, the link it opens and the link's type (1 = web page). */
data class AdvertBean(val image: String?, val link: String?, val type: Int)
