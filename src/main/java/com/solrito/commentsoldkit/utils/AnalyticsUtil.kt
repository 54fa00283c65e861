/*
 * Builds the property maps attached to analytics events from build constants, the default locale,
 * notification state, shop resources and values held in DataStorage. getDefaultContextMap and
 * getRedshiftMap carry nearly the same device and user fields, and the latter's keys get spaces
 * through replaceUnderscoreWithSpace. The two data-lake methods split user and session properties
 * from device properties. ANDROID_ID is never sent raw: each map hashes it to lowercase hex
 * SHA-256 first.
 */
package com.solrito.commentsoldkit.utils

import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.solrito.commentsoldkit.R
import com.solrito.commentsoldkit.services.data.DataStorage
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object AnalyticsUtil {
    /**
     * user_id joins the shop_api_name resource and the stored ANALYTICS_USER_ID. For example, shop
     * "demo" with id 42 gives "c-demo-42", and getInt's fallback gives "c-demo--1" when no id is
     * stored. signed_in is the negated guest flag, written as the string "true" or "false".
     */
    fun getDefaultContextMap(dataStorage: DataStorage, context: Context): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "notifications_enabled" to NotificationManagerCompat.from(context).areNotificationsEnabled(),
            "platform" to "Android",
            "manufacturer" to android.os.Build.MANUFACTURER,
            "device_model" to android.os.Build.MODEL,
            "os_version" to android.os.Build.VERSION.SDK_INT.toString(),
            "app_version" to "3.15.0",
            "shop_id" to context.getString(R.string.shop_api_name),
            "region" to Locale.getDefault().country,
            "language" to Locale.getDefault().language,
            "user_id" to "c-${context.getString(R.string.shop_api_name)}-${dataStorage.getInt("ANALYTICS_USER_ID", -1)}",
            "signed_in" to (!dataStorage.getBoolean("PREFERENCE_IS_GUEST_MODE")).toString(),
            "device_id" to getSHA256Hash(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)),
        )
    }


    /**
     * Keys are renamed after the map is built, so "device_model" goes out as "device model" and
     * "shop_id" as "shop id". Keys already written with spaces pass through unchanged.
     */
    fun getRedshiftMap(dataStorage: DataStorage, context: Context): Map<String, Any> {
           return replaceUnderscoreWithSpace(mutableMapOf<String, Any>(
            "notifications_enabled" to NotificationManagerCompat.from(context).areNotificationsEnabled(),
            "operating system" to "Android",
            "device manufacturer" to android.os.Build.MANUFACTURER,
            "device_model" to android.os.Build.MODEL,
            "os_version" to android.os.Build.VERSION.SDK_INT.toString(),
            "app_version" to "3.15.0",
            "shop_id" to context.getString(R.string.shop_api_name),
            "shop name" to context.getString(R.string.shop_display_name),
            "locale" to Locale.getDefault().country,
            "language" to Locale.getDefault().language,
            "user_id" to "c-${context.getString(R.string.shop_api_name)}-${dataStorage.getInt("ANALYTICS_USER_ID", -1)}",
            "signed_in" to (!dataStorage.getBoolean("PREFERENCE_IS_GUEST_MODE")).toString(),
            "device_id" to getSHA256Hash(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)),
        ))
    }

    /**
     * Unlike user_id in the other maps, platform_user_id uses an underscore and no "c-" prefix,
     * e.g. "demo_42". event_timestamp is read on each call, in epoch milliseconds.
     */
    fun getDataLakePropertiesMap(context: Context, dataStorage: DataStorage): Map<String, Any> {
        return mutableMapOf(
            "event_platform" to "core_android",
            "event_platform_version" to "3.15.0",
            "event_timestamp" to System.currentTimeMillis(), // now
            "fingerprint_id" to getHashedDeviceId(context),
            "platform_user_id" to "${context.getString(R.string.shop_api_name)}_${dataStorage.getInt("ANALYTICS_USER_ID", -1)}",
            "session_id" to getSessionId(dataStorage),


            "shop_id" to context.getString(R.string.shop_api_name),
            "signed_in" to (!dataStorage.getBoolean("PREFERENCE_IS_GUEST_MODE")).toString(),

        )

    }
    // Device data for event contexts
    fun getDataLakeEventContextMap(context: Context): Map<String, Any> {
        return mutableMapOf(

            "device_manufacturer" to android.os.Build.MANUFACTURER,
            "device_model" to android.os.Build.MODEL,
            "language" to Locale.getDefault().language,
            "locale" to Locale.getDefault().country,

            "operating_system" to "Android",
            "os_version" to android.os.Build.VERSION.SDK_INT.toString(),
            "notifications_enabled" to NotificationManagerCompat.from(context).areNotificationsEnabled(),
        )

    }

    /**
     * Changes the passed map in place as well as returning the renamed copy. If two keys differ
     * only by underscore versus space, mapKeys keeps the value of the later key in iteration
     * order.
     */
    fun replaceUnderscoreWithSpace(map: MutableMap<String, Any>): Map<String, Any> {
        val result = map.mapKeys { it.key.replace("_", " ")}
        map.clear()
        map.putAll(result)
        return result
    }

    /**
     * Each of the 32 digest bytes becomes two lowercase hex digits, giving a 64-character string.
     * getHashedDeviceId produces the same format.
     */
    fun getSHA256Hash(deviceId: String): String {
        return MessageDigest.getInstance("SHA-256")
            .digest(deviceId.toByteArray(Charsets.UTF_8))
            .fold("", { str, it -> str + "%02x".format(it) })
    }

    /**
     * A new UUID is made on every call and passed as the fallback for the value stored under
     * dataLakeSessionId. So what DataStorage.getString does with a missing key decides the session
     * id.
     */
    fun getSessionId(dataStorage: DataStorage): String {
        val newSessionId = UUID.randomUUID().toString()
        val key = "dataLakeSessionId"
        return dataStorage.getString(key, newSessionId)
    }

    fun getHashedDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return MessageDigest.getInstance("SHA-256")
            .digest(androidId!!.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

}
