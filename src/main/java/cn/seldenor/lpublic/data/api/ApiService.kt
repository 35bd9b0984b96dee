package cn.seldenor.lpublic.data.api

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.ModeSettings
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

    @GET("driver/modeSettings")
    fun modeSettings(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String): Observable<Results<ModeSettings>>

    @FormUrlEncoded
    @POST("driver/modeSettings/save")
    fun saveModeSettings(
        @Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String,
        @Field("serviceType") serviceType: Int, @Field("orderMode") orderMode: Int, @Field("timeMode") timeMode: Int,
        @Field("startTime") startTime: Long, @Field("endTime") endTime: Long, @Field("level") level: String,
        @Field("routeAddress") routeAddress: String?, @Field("routeLat") routeLat: Double?, @Field("routeLon") routeLon: Double?,
    ): Observable<Results<Any>>

    @GET("driver/shift/qrcode")
    fun shiftQrCode(
        @Header("tokenType") tokenType: String?,
        @Header("accessToken") accessToken: String?,
        @Query("shiftId") shiftId: Int,
    ): Observable<Results<String>>
}
