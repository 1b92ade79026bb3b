/*
 * Keeps one shared position. start either asks for permission or seeds location from the freshest
 * cached fix, and then asks one provider for a single new fix. Fresh fixes arrive through the
 * listener on the main looper.
 */
package com.zallevio.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The device's position through Android's LocationManager: [start] asks for the permission when
 * missing, else takes the last known fix and listens for one fresh fix. [location] holds the latest.
 */
object LocationUtils {

    var location: Location? = null
        private set

    private val listener = object : LocationListener {
        override fun onLocationChanged(newLocation: Location) {
            location = newLocation
        }
    }

    @SuppressLint("MissingPermission")
    fun start(activity: Activity) {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Goes on when either permission is granted. Only with neither does it ask (request code
        // 1001) and return. Nothing here retries, so start must be called again after the user
        // grants.
        if (perms.none { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(activity, perms, 1001)
            return
        }
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        // Among the cached fixes of all enabled providers, the one with the latest time wins. With
        // none cached, location keeps its old value.
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { location = it }
        // The network provider is preferred to GPS when both are enabled.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).firstOrNull { it in providers }
        if (provider != null) {
            // Any pending request is dropped first, so calling start twice leaves only one single
            // update outstanding.
            manager.removeUpdates(listener)
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        }
    }
}
