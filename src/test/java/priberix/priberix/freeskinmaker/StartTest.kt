/*
 * Runs the launch path end to end. The splash is built from the package's launch intent, its start
 * control is clicked, and the intent it started builds the characters screen. Both screens must
 * come up injected. After setup, the characters screen must expose its binding, have logged its
 * banner load, and hold loaded interstitial and rewarded ads.
 */
package priberix.priberix.freeskinmaker

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity
import priberix.priberix.freeskinmaker.ui.splash.view.SplashActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherIsInjectedAndItsStartControlOpensTheInjectedCharactersScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.androidInjector())

        splash.findViewById<View>(R.id.iv_start).performClick()
        val next = shadowOf(splash).nextStartedActivity
        // The started intent must name the characters screen explicitly, or the build on the next
        // line would use the wrong activity.
        assertEquals(CharactersActivity::class.java.name, next.component!!.className)
        val characters = Robolectric.buildActivity(CharactersActivity::class.java, next).setup().get()
        assertNotNull(characters.androidInjector())
        assertEquals(characters.findViewById<View>(R.id.rl_character_background), characters.charactersBinding.rlCharacterBackground)
        // AdView.loadAd records the banner only as a MobileAds log line, so this check shows the
        // activity requested the banner during setup.
        assertTrue(ShadowLog.getLogsForTag("MobileAds").any { it.msg == "banner loaded" })
        assertEquals(app.getString(R.string.gecis), characters.interstitialAd.adUnitId)
        assertTrue(characters.interstitialAd.isLoaded)
        assertTrue(characters.rewardedAd.isLoaded)
    }
}
