package cn.seldenor.lpublic.data.api

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.MessageBean
import cn.seldenor.lpublic.data.entry.Results
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The dispatch server's JSON API; signed-in calls carry the user's tokenType and accessToken headers. */
interface ApiService {
    @FormUrlEncoded
    @POST("driver/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Observable<Results<UserBean>>

    @GET("message/list")
    fun messages(
        @Header("tokenType") tokenType: String?, @Header("accessToken") accessToken: String?,
        @Query("driverId") driverId: Long, @Query("serviceType") serviceType: Int,
    ): Observable<Results<List<MessageBean>>>

    @GET("message/center")
    fun messageCenter(@Header("tokenType") tokenType: String?, @Header("accessToken") accessToken: String?): Observable<Results<List<MessageBean>>>

    @GET("driver/shift/qrcode")
    fun shiftQrCode(
        @Header("tokenType") tokenType: String?,
        @Header("accessToken") accessToken: String?,
        @Query("shiftId") shiftId: Int,
    ): Observable<Results<String>>
}
