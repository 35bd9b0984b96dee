package cn.seldenor.lpublic.other

import cn.seldenor.lpublic.base.BaseForegroundService

/** The cache connection's foreground service; nothing in this program starts it. */
class JedisForegroundService : BaseForegroundService()
