/*
 * Checks the maps AnalyticsUtil builds from the device and from values stored in the kit's
 * preferences, and also the SHA-256 device hash. Each test first sets the same ANDROID_ID, so
 * every device id in the maps equals hashedDeviceId.
 */
package com.solrito.commentsoldkit.utils

import android.content.Context
import android.provider.Settings
import com.solrito.commentsoldkit.services.data.DataStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsUtilTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * This is the same file that DataStorage opens, so values written here are what AnalyticsUtil
     * reads through dataStorage.
     */
    private val preferences = application.getSharedPreferences("kit_preferences", Context.MODE_PRIVATE)
    private val dataStorage = DataStorage(application)
    // SHA-256 of "a1b2c3d4"
    private val hashedDeviceId = "7dcf407fa84a0e0519c7991154c4148de0244d7589020c0d9842db9efad82094"

    @Before
    fun setUp() {
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
    }

    @Test
    fun theDefaultMapReadsTheDeviceAndTheStoredUser() {
        // commit() writes before it returns, so the map built next sees user id 42 and guest mode
        // set.
        preferences.edit().putInt("ANALYTICS_USER_ID", 42).putBoolean("PREFERENCE_IS_GUEST_MODE", true).commit()
        val map = AnalyticsUtil.getDefaultContextMap(dataStorage, application)
        assertEquals("demoshop", map["shop_id"])
        assertEquals("c-demoshop-42", map["user_id"])
        assertEquals("false", map["signed_in"])
        assertEquals(hashedDeviceId, map["device_id"])
    }

    @Test
    fun withNoStoredUserTheUserIdEndsInMinusOne() {
        val map = AnalyticsUtil.getDefaultContextMap(dataStorage, application)
        // Nothing is stored under ANALYTICS_USER_ID here, so the id is -1, giving the double dash;
        // with guest mode unset, signed_in is "true".
        assertEquals("c-demoshop--1", map["user_id"])
        assertEquals("true", map["signed_in"])
    }

    @Test
    fun theRedshiftMapHasNoUnderscoresAndNamesTheShop() {
        val map = AnalyticsUtil.getRedshiftMap(dataStorage, application)
        // Redshift keys use spaces where the other maps use underscores.
        assertFalse(map.keys.any { "_" in it })
        assertEquals("Demo Shop", map["shop name"])
        assertEquals(hashedDeviceId, map["device id"])
    }

    @Test
    fun theDataLakeMapJoinsShopAndUserAndKeepsTheStoredSession() {
        preferences.edit().putInt("ANALYTICS_USER_ID", 42).putString("dataLakeSessionId", "session-1").commit()
        val map = AnalyticsUtil.getDataLakePropertiesMap(application, dataStorage)
        // The data lake id joins shop and user with an underscore, demoshop_42, unlike
        // c-demoshop-42 in the default map.
        assertEquals("demoshop_42", map["platform_user_id"])
        assertEquals("session-1", map["session_id"])
        assertEquals(hashedDeviceId, map["fingerprint_id"])
    }

    @Test
    fun theHashedDeviceIdIsTheSha256OfTheAndroidId() {
        assertEquals(AnalyticsUtil.getSHA256Hash("a1b2c3d4"), AnalyticsUtil.getHashedDeviceId(application))
        // 64 hex characters encode the 32 bytes of a SHA-256 digest.
        assertEquals(64, AnalyticsUtil.getSHA256Hash("a1b2c3d4").length)
    }
}
