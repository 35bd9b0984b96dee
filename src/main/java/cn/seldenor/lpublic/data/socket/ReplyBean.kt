package cn.seldenor.lpublic.data.socket

/** Acknowledges the server's message [messageId]. */
class ReplyBean(val messageId: String)
