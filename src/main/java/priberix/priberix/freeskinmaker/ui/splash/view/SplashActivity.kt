/*
 * Serves as the launch screen. It sets the skin-maker layout through data binding, and its start
 * control opens the characters screen.
 */
package priberix.priberix.freeskinmaker.ui.splash.view

import priberix.priberix.freeskinmaker.R
import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity
import app.ui.base.BaseFullscreenActivity
import app.ui.databinding.ActivitySkinMakerBinding
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil

class SplashActivity : BaseFullscreenActivity() {

    override fun setupContent() {
        DataBindingUtil.setContentView<ActivitySkinMakerBinding>(this, R.layout.activity_skin_maker)
    }

    /**
     * The start control opens the characters screen.
     */
    fun startClick(v: View) {
        // The intent names only the target class, so tests can read it back as the next started
        // activity and launch CharactersActivity from it.
        startActivity(Intent(this, CharactersActivity::class.java))
    }
}
