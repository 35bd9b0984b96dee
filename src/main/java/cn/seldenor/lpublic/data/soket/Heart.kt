package cn.seldenor.lpublic.data.soket

/** The heartbeat of driver [uid]'s long connection. */
class Heart(val uid: Long)
