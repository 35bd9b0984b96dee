/*
 * Declares the Retrofit endpoints, each answering an RxJava Observable of a Results envelope;
 * posts send url-encoded form fields, gets send query parameters, and ApiClient builds the
 * implementation.
 */
package cn.seldenor.lpublic.data.api

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.MessageBean
import cn.seldenor.lpublic.data.entry.ModeSettings
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.startup.AdvertBean
import cn.seldenor.lpublic.data.entry.data.startup.VersionBean
import cn.seldenor.lpublic.data.entry.data.main.DriverInfo
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The dispatch server's JSON API; signed-in calls carry the user's tokenType and accessToken headers. */
interface ApiService {
    /**
     * Sign-in sends no token headers, and its Results carry the UserBean that holds the user's
     * tokens.
     */
    @FormUrlEncoded
    @POST("driver/login")
    fun login(@Field("phone") phone: String, @Field("password") password: String): Observable<Results<UserBean>>

    @GET("driver/info")
    fun driverInfo(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String): Observable<Results<DriverInfo>>

    @GET("driver/adverts")
    fun adverts(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String): Observable<Results<List<String>>>

    /**
     * Posts the driver's work status for one service type; the answer is an Int in Results.
     */
    @FormUrlEncoded
    @POST("driver/workStatus")
    fun workStatus(
        @Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String,
        @Field("status") status: Int, @Field("serviceType") serviceType: Int,
    ): Observable<Results<Int>>

    /**
     * Reports the driver's face state as the form field state.
     */
    @FormUrlEncoded
    @POST("driver/faceState")
    fun faceState(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String, @Field("state") state: Int): Observable<Results<Int>>

    /**
     * Reports a driver action given by its type and name.
     */
    @FormUrlEncoded
    @POST("driver/action")
    fun action(
        @Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String,
        @Field("type") type: Int, @Field("name") name: String,
    ): Observable<Results<Int>>
    @GET("driver/modeSettings")
    fun modeSettings(@Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String): Observable<Results<ModeSettings>>

    /**
     * routeAddress, routeLat and routeLon are nullable; Retrofit leaves out a null field, so the
     * route is sent only when all three values are set.
     */
    @FormUrlEncoded
    @POST("driver/modeSettings/save")
    fun saveModeSettings(
        @Header("tokenType") tokenType: String, @Header("accessToken") accessToken: String,
        @Field("serviceType") serviceType: Int, @Field("orderMode") orderMode: Int, @Field("timeMode") timeMode: Int,
        @Field("startTime") startTime: Long, @Field("endTime") endTime: Long, @Field("level") level: String,
        @Field("routeAddress") routeAddress: String?, @Field("routeLat") routeLat: Double?, @Field("routeLon") routeLon: Double?,
    ): Observable<Results<Any>>

    /**
     * Reads an order's details, yet posts orderId as a form field rather than a query.
     */
    @FormUrlEncoded
    @POST("specially/order/detail")
    fun orderDetail(
        @Header("tokenType") tokenType: String,
        @Header("accessToken") accessToken: String,
        @Field("orderId") orderId: Int,
    ): Observable<Results<OrdeInfo>>

    /**
     * Each field here is non-null, so all seven are always sent: the new address, its coordinates,
     * and which order, address and driver it belongs to.
     */
    @FormUrlEncoded
    @POST("specially/order/updateAddress")
    fun updateAddress(
        @Header("tokenType") tokenType: String,
        @Header("accessToken") accessToken: String,
        @Field("addressMode") addressMode: Int,
        @Field("orderId") orderId: Int,
        @Field("addressType") addressType: Int,
        @Field("address") address: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("driverId") driverId: Int,
    ): Observable<Results<UpdateAddress>>

    /**
     * Headers here are nullable; Retrofit leaves out a null header, so this call can go out
     * without a token.
     */
    @GET("message/list")
    fun messages(
        @Header("tokenType") tokenType: String?, @Header("accessToken") accessToken: String?,
        @Query("driverId") driverId: Long, @Query("serviceType") serviceType: Int,
    ): Observable<Results<List<MessageBean>>>

    /**
     * Takes no driver or service type, unlike the message list above.
     */
    @GET("message/center")
    fun messageCenter(@Header("tokenType") tokenType: String?, @Header("accessToken") accessToken: String?): Observable<Results<List<MessageBean>>>

    /**
     * shiftId travels as a query parameter, and the code comes back as a String.
     */
    @GET("driver/shift/qrcode")
    fun shiftQrCode(
        @Header("tokenType") tokenType: String?,
        @Header("accessToken") accessToken: String?,
        @Query("shiftId") shiftId: Int,
    ): Observable<Results<String>>

    /**
     * Needs no token, so it can run without a signed-in user, as can the advert call below.
     */
    @GET("app/version")
    fun currentVersion(): Observable<Results<VersionBean>>

    @GET("app/advert")
    fun advert(): Observable<Results<AdvertBean>>
}
