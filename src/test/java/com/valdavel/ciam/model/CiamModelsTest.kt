/*
 * Checks the member profile three ways: saved to and reloaded from the session preferences, parsed
 * from a userinfo JSON answer, and as the JSON body of a profile update. The store helper builds a
 * new MemberProfileStore each call, so a second store sees only what the first one wrote.
 */
package com.valdavel.ciam.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valdavel.ciam.CIAMConfig
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppLogger
import unnamed.MainExecutor
import unnamed.MemberProfileStore

/** The member profile as the userinfo answer and the saved session hold it, and the profile update body. */
@RunWith(RobolectricTestRunner::class)
class CiamModelsTest {

    @Test
    fun savedProfileComesBackWithItsAddressAfterARestart() {
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("ciam_session", Context.MODE_PRIVATE)
        val profile = MemberProfile("m-1001", "Taste", email = "a@b.tw", emailVerified = false, phoneNumberVerified = true,
            address = MemberAddress(locality = "Taipei", country = "TW"), updatedAt = 1_700_000_000L)
        store(preferences).updateMemberProfile(profile)
        // Reads the raw stored JSON to check which keys were written, not only what comes back.
        val saved = JSONObject(preferences.getString("user_info", null)!!)
        assertFalse(saved.has("name"))
        // A fresh store reloads a profile equal to the saved one, nested address and updatedAt
        // included.
        assertEquals(profile, store(preferences).getMemberProfile())
    }

    @Test
    fun userInfoWithoutItsRequiredFieldsIsNoProfile() {
        // A missing nickname, a missing sub, or text that is not JSON gives null rather than an
        // error.
        assertNull(MemberProfile.fromJson("""{"sub":"m-1001","name":"Taste"}"""))
        assertNull(MemberProfile.fromJson("""{"nickname":"Taste"}"""))
        assertNull(MemberProfile.fromJson("not json"))
        // A null name stays null, and an address given as a string instead of an object is dropped
        // rather than failing the parse.
        val loose = MemberProfile.fromJson("""{"sub":"m-1","nickname":"T","name":null,"address":"Taipei"}""")!!
        assertNull(loose.name)
        assertNull(loose.address)
    }

    @Test
    fun updateBodyCarriesOnlyTheGivenFieldsWithIdsAsNumbers() {
        // The later nickname replaces the earlier one; setters given null add no key.
        val body = JSONObject(UserInfoUpdateRequestBuilder().nickname("Old").nickname("New").name(null)
            .cityId(3).districtId(null).gender(1).telephone("0912").build())
        assertEquals(setOf("nickname", "city_id", "gender", "telephone"), body.keys().asSequence().toSet())
        assertEquals("New", body.getString("nickname"))
        // An Int here means the builder wrote city_id as a number, not a string.
        assertTrue(body.get("city_id") is Int)
        assertEquals("{}", UserInfoUpdateRequestBuilder().address(null).build())
    }

    private fun store(preferences: android.content.SharedPreferences) = MemberProfileStore(
        CIAMConfig("https://127.0.0.1:18766/", "test-client", "test-app", false), preferences, OkHttpClient(),
        AppLogger("test"), MainExecutor(), { _: Any? -> Unit }, { null })
}
