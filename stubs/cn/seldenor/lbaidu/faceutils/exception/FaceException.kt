/* Stand-in for the Baidu face client's error: a code and a message. */
package cn.seldenor.lbaidu.faceutils.exception

class FaceException(val errorCode: Int, message: String?) : Exception(message)
