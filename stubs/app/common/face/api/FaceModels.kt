/* Stand-ins for the Baidu face client's access token, verification result and app keys. */
package app.common.face.api

class AccessToken(private val token: String?) {
    fun getAccessToken(): String? = token
}

class FaceVerifyResult(private val score: Double) {
    fun getScore(): Double = score
}

object FaceConfig {
    const val API_KEY = "driver-face-api"
    const val SECRET_KEY = "driver-face-secret"
}
