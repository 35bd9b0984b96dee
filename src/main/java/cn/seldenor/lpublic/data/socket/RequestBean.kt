package cn.seldenor.lpublic.data.socket

import android.os.Parcel
import android.os.Parcelable

/** Asks the server to confirm order [orderId]'s new destination [endLat]/[endLng]; the server answers pid 20. */
class RequestBean(val orderId: String, val endLat: String, val endLng: String) : Parcelable {
    val pid = 20

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId); out.writeString(endLat); out.writeString(endLng)
    }

    companion object CREATOR : Parcelable.Creator<RequestBean> {
        override fun createFromParcel(p: Parcel) = RequestBean(p.readString()!!, p.readString()!!, p.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<RequestBean>(size)
    }
}
