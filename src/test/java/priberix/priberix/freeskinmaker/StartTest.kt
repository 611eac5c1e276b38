package priberix.priberix.freeskinmaker

import android.content.Intent
import android.view.View
import android.graphics.drawable.Drawable
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity
import priberix.priberix.freeskinmaker.ui.splash.view.SplashActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherIsInjectedAndStartOpensCharacters() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.androidInjector())
        splash.findViewById<View>(R.id.iv_start).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CharactersActivity::class.java.name, next.component!!.className)
        val characters = Robolectric.buildActivity(CharactersActivity::class.java, next).setup().get()
        assertNotNull(characters.androidInjector())
        val d: Drawable = characters.charactersBinding.ivPlayer.drawable
        println("res id " + shadowOf(d).createdFromResId + " vs " + R.drawable.player0)
    }
}
