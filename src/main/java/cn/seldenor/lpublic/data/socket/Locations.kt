package cn.seldenor.lpublic.data.socket

import android.os.Parcel
import android.os.Parcelable

/** Corrected driver locations sent on the long connection. */
object Locations {
    /** A point of order [orderId]'s track after correction, taken at [time] (ms); the server answers pid 40. */
    class LocationBean(val orderId: String, val lat: Double, val lon: Double, val time: Long) : Parcelable {
        val pid = 40

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(orderId); out.writeDouble(lat); out.writeDouble(lon); out.writeLong(time)
        }

        companion object CREATOR : Parcelable.Creator<LocationBean> {
            override fun createFromParcel(p: Parcel) = LocationBean(p.readString()!!, p.readDouble(), p.readDouble(), p.readLong())
            override fun newArray(size: Int) = arrayOfNulls<LocationBean>(size)
        }
    }
}
