package cn.seldenor.lpublic.data.api

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.DriverInfo
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** The dispatch server's JSON API; signed-in calls carry the user's tokenType and accessToken headers. */
interface ApiService {
    @FormUrlEncoded
    @POST("driver/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Observable<Results<UserBean>>

    @GET("driver/info")
    fun driverInfo(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String): Observable<Results<DriverInfo>>

    @GET("driver/adverts")
    fun adverts(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String): Observable<Results<List<String>>>

    @FormUrlEncoded
    @POST("driver/workStatus")
    fun workStatus(
        @Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String,
        @Field("status") status: Int, @Field("serviceType") serviceType: Int,
    ): Observable<Results<Int>>

    @FormUrlEncoded
    @POST("driver/faceState")
    fun faceState(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String, @Field("state") state: Int): Observable<Results<Int>>

    @FormUrlEncoded
    @POST("driver/action")
    fun action(
        @Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String,
        @Field("type") type: Int, @Field("name") name: String,
    ): Observable<Results<Int>>
}
