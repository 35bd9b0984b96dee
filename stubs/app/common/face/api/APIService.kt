/*
 * Stand-in for the Baidu face client: gets an access token and the match score of a captured face
 * for a named person from the server stand-in's face routes, on a worker thread; listeners hear
 * back on the main thread. The token is kept in the app's preferences.
 */
package app.common.face.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.AppDatabase
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

class APIService private constructor() {
    private lateinit var context: Context
    private var token: String? = null
    private val main = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        this.context = context.applicationContext
        token = prefs().getString(TOKEN, null)
    }

    fun getToken(): String? = token

    fun initAccessToken(listener: OnResultListener<AccessToken>, apiKey: String, secretKey: String) {
        request(listener, "face/token", { mapOf("apiKey" to apiKey, "secretKey" to secretKey) }) {
            token = it.asString
            prefs().edit().putString(TOKEN, token).apply()
            AccessToken(token)
        }
    }

    fun verify(realName: String, idCardNumber: String, imagePath: String?, listener: OnResultListener<FaceVerifyResult>) {
        val params = {
            val image = Base64.encodeToString(File(imagePath.orEmpty()).readBytes(), Base64.NO_WRAP)
            mapOf("token" to token.orEmpty(), "realName" to realName, "idCardNumber" to idCardNumber, "image" to image)
        }
        request(listener, "face/verify", params) { FaceVerifyResult(it.asJsonObject["score"].asDouble) }
    }

    private fun prefs() = context.getSharedPreferences("face_api", Context.MODE_PRIVATE)

    private fun <T> request(listener: OnResultListener<T>, path: String, params: () -> Map<String, String>, parse: (JsonElement) -> T) {
        thread {
            val result = runCatching {
                val base = BaseApplication.getInstance().database().configDao().query(AppDatabase.API_ROW)!!.baseUrl!!
                val connection = URL(base + path).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                val form = params().entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
                connection.outputStream.use { it.write(form.toByteArray()) }
                val answer = JsonParser.parseString(connection.inputStream.reader().use { it.readText() }).asJsonObject
                val code = answer["code"].asInt
                if (code != 0) throw FaceException(code, answer["msg"].asString)
                parse(answer["data"])
            }
            main.post {
                result.fold({ listener.onResult(it) }, { listener.onError(it as? FaceException ?: FaceException(-1, it.toString())) })
            }
        }
    }

    companion object {
        private const val TOKEN = "access_token"
        private val instance = APIService()

        @JvmStatic
        fun getInstance(): APIService = instance
    }
}
