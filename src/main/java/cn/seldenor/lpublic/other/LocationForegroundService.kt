package cn.seldenor.lpublic.other

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import cn.seldenor.lpublic.base.BaseForegroundService

/**
 * Follows the device's location with Android's LocationManager and broadcasts each fix to the app
 * ([ACTION], extra "location" whose extras carry "cityCode" and "direction"). Each start command
 * sends the last known fix at once.
 */
@SuppressLint("MissingPermission")
class LocationForegroundService : BaseForegroundService(), LocationListener {
    private lateinit var manager: LocationManager

    override fun onCreate() {
        super.onCreate()
        manager = getSystemService(LocationManager::class.java)
        providers().forEach { manager.requestLocationUpdates(it, 5000L, 0f, this, Looper.getMainLooper()) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        providers().mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocationChanged(it) }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onLocationChanged(location: Location) {
        val fix = Location(location)
        val extras = Bundle()
        extras.putString("cityCode", cityCode(location))
        extras.putString("direction", location.bearing.toString())
        fix.extras = extras
        sendBroadcast(Intent(ACTION).setPackage(packageName).putExtra("location", fix))
    }

    override fun onDestroy() {
        manager.removeUpdates(this)
        super.onDestroy()
    }

    private fun providers() = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }

    /** The postal code of the place, where the device's geocoder knows it. */
    @Suppress("DEPRECATION")
    private fun cityCode(location: Location): String =
        runCatching { Geocoder(this).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()?.postalCode }
            .getOrNull().orEmpty()

    companion object {
        const val ACTION = "cn.seldenor.lpublic.other.LocationForegroundService.Action"
    }
}
