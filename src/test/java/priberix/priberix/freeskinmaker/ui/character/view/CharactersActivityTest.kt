/*
 * Exercises CharactersActivity after a full setup. It covers the part pickers and their
 * wraparound, the tap counter that triggers interstitials, and saving the composed picture with
 * its permission, quick-tap guard and download limit. It also covers the limit dialog's rewarded
 * and close paths, and sharing. The helpers read results from where the activity leaves them: the
 * click_count and download_count preferences, the app's folder under Pictures, the latest toast
 * and dialog, and MobileAds and FirebaseAnalytics log lines.
 */
package priberix.priberix.freeskinmaker.ui.character.view

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.state.StateHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import priberix.priberix.freeskinmaker.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CharactersActivityTest {
    private lateinit var activity: CharactersActivity
    private lateinit var pictures: File

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(CharactersActivity::class.java).setup().get()
        // The save folder is named after the app, inside the public Pictures directory.
        pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
    }

    private fun tap(id: Int, times: Int = 1) = repeat(times) { assertTrue(activity.findViewById<View>(id).performClick()) }

    /** The drawable resource that the view shows, 0 once it is cleared. */
    private fun shows(view: ImageView): Int {
        val drawable = view.drawable
        // A cleared view holds a BitmapDrawable with no bitmap, which counts as 0. Any other
        // drawable reports the resource it was loaded from.
        return if (drawable is BitmapDrawable && drawable.bitmap == null) 0 else shadowOf(drawable).createdFromResId
    }

    /** A tap on the dialog's ad button, which hands its click listener to the child it holds. */
    private fun tapShowAds(dialog: Dialog) = assertTrue(dialog.findViewById<ViewGroup>(R.id.btn_showAds).getChildAt(0).performClick())

    private fun clicks() = activity.preferences.getInt("click_count", 0)

    private fun downloads() = activity.preferences.getInt("download_count", 0)

    /**
     * listFiles returns null until the folder exists, and that counts as no saves.
     */
    private fun saved() = pictures.listFiles()?.size ?: 0

    private fun toast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * InterstitialAd.show logs this line only when the ad was loaded, so the count equals the
     * interstitials actually shown.
     */
    private fun interstitialsShown() = logged("MobileAds").count { it.startsWith("interstitial shown") }

    private fun grant() = shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** A download tap a second after the last one. */
    private fun download() {
        // A zero timestamp makes the previous tap look long past, so the quick-tap guard that the
        // permission test exercises lets this tap through.
        StateHolder.timestamp = 0
        tap(R.id.downloadButton)
    }

    /**
     * Each part must start at its first item. One previous tap wraps to the last item, then two
     * next taps give the first and the second.
     */
    private fun wraps(view: ImageView, previous: Int, next: Int, last: Int, first: Int, second: Int) {
        tap(previous)
        assertEquals(last, shows(view))
        tap(next)
        assertEquals(first, shows(view))
        tap(next)
        assertEquals(second, shows(view))
    }

    @Test
    fun eachPartWrapsBothWaysAndTheVoteSplitsOverTwoViews() {
        val binding = activity.charactersBinding
        // The counter shows the one-based position out of 56. Starting at 1/56, a left tap wraps
        // to 56/56, and two right taps reach 1/56 and then 2/56.
        tap(R.id.iv_background_left)
        assertEquals("56/56", binding.tvCount.text.toString())
        assertEquals(R.drawable.bi25, shadowOf(binding.rlCharacterBackground.background).createdFromResId)
        tap(R.id.iv_background_right, 2)
        assertEquals("2/56", binding.tvCount.text.toString())
        assertEquals(R.drawable.b2, shadowOf(binding.rlCharacterBackground.background).createdFromResId)
        wraps(binding.ivPlayer, R.id.iv_player_left, R.id.iv_player_right, R.drawable.player12, R.drawable.player0, R.drawable.player1)
        wraps(binding.ivPet, R.id.iv_pet_left, R.id.iv_pet_right, R.drawable.pet24, R.drawable.pet0, R.drawable.pet1)
        wraps(binding.ivHat, R.id.iv_hat_left, R.id.iv_hat_right, R.drawable.hat121, R.drawable.hat0, R.drawable.hat1)
        wraps(binding.ivOutfit, R.id.iv_outfit_left, R.id.iv_outfit_right, R.drawable.out28, R.drawable.out0, R.drawable.out1)

        // The vote has nine positions, 0 to 8, and it wraps both ways. Right 4 gives position 4,
        // shown on ivVoteSecondary. Right 3 more gives 7, shown on ivVote. Left 1 gives 6 on the
        // secondary view. Left 7 more wraps to 8 on ivVote. Right 1 wraps to 0 on ivVote. Each
        // time the other view is cleared.
        tap(R.id.iv_vote_right, 4)
        assertEquals(listOf(0, R.drawable.vote4), listOf(shows(binding.ivVote), shows(binding.ivVoteSecondary)))
        tap(R.id.iv_vote_right, 3)
        assertEquals(listOf(R.drawable.vote7, 0), listOf(shows(binding.ivVote), shows(binding.ivVoteSecondary)))
        tap(R.id.iv_vote_left)
        assertEquals(listOf(0, R.drawable.vote6), listOf(shows(binding.ivVote), shows(binding.ivVoteSecondary)))
        tap(R.id.iv_vote_left, 7)
        assertEquals(listOf(R.drawable.vote8, 0), listOf(shows(binding.ivVote), shows(binding.ivVoteSecondary)))
        tap(R.id.iv_vote_right)
        assertEquals(R.drawable.vote0, shows(binding.ivVote))
    }

    @Test
    fun theFourthTapShowsTheInterstitialOrRequestsOneAndTheNextTapTriesAgain() {
        // click_count counts part taps, and the fourth tap resets it and shows the interstitial
        // loaded at setup. In the second round the fourth tap finds the ad used up, so the count
        // stays at 3 and a new ad is requested. The next tap then shows that ad and resets the
        // count.
        tap(R.id.iv_hat_right, 3)
        assertEquals(listOf(3, 0), listOf(clicks(), interstitialsShown()))
        tap(R.id.iv_hat_right)
        assertEquals(listOf(0, 1), listOf(clicks(), interstitialsShown()))
        tap(R.id.iv_hat_right, 4)
        assertEquals(listOf(3, 1), listOf(clicks(), interstitialsShown()))
        assertTrue(activity.interstitialAd.isLoaded)
        tap(R.id.iv_hat_right)
        assertEquals(listOf(0, 2), listOf(clicks(), interstitialsShown()))
    }

    @Test
    fun aGrantedSaveWritesThePngCountsItAndAsksTheScanner() {
        grant()
        download()

        val file = pictures.listFiles()!!.single()
        // These are the first four bytes of the PNG signature, decoded as ISO-8859-1 so that byte
        // 0x89 maps to a single char.
        assertEquals("\u0089PNG", String(file.readBytes().copyOf(4), Charsets.ISO_8859_1))
        assertEquals(1, downloads())
        assertEquals(activity.getString(R.string.downloadSucces), toast())
        assertEquals(setOf(file.path), ShadowMediaScannerConnection.getSavedPaths())
        // The analytics events must arrive in this order: the click, then the success.
        assertEquals(listOf("download_click", "download_success"), logged("FirebaseAnalytics"))
    }

    @Test
    fun withoutThePermissionItIsRequestedAndAGrantResumesTheSaveWhileQuickTapsAreIgnored() {
        download()
        // Without the grant, the tap only requests the permission, and the test expects request
        // code 102. A denial saves nothing, while a later grant result resumes the save without
        // another tap.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(102, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        activity.onRequestPermissionsResult(102, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(0, saved())

        grant()
        activity.onRequestPermissionsResult(102, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(1, 1), listOf(saved(), downloads()))

        // A current timestamp makes this tap a quick repeat, which is ignored: no file is saved
        // and no count is added.
        StateHolder.timestamp = System.currentTimeMillis()
        tap(R.id.downloadButton)
        assertEquals(listOf(1, 1), listOf(saved(), downloads()))
    }

    @Test
    fun theThirdSaveOpensTheLimitDialogWhoseRewardedAdUnlocksOneMoreSave() {
        grant()
        download()
        download()
        // The first two saves count 1 and 2. The third tap, with two saves counted, opens a dialog
        // that cannot be cancelled and saves nothing.
        download()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(listOf(2, 2), listOf(saved(), downloads()))

        // The rewarded ad opens, earns its reward and closes. That closes the dialog, saves the
        // picture and leaves download_count at 1.
        tapShowAds(dialog)
        assertFalse(dialog.isShowing)
        assertEquals(listOf(3, 1), listOf(saved(), downloads()))
        assertEquals(3, ShadowMediaScannerConnection.getSavedPaths().size)

        download()
        download()
        val usedAd = activity.rewardedAd
        // The used ad is no longer loaded, so showing it fails. The activity then shows the
        // noLoadAds toast and replaces the ad with a freshly loaded RewardedAd, and nothing is
        // saved.
        tapShowAds(ShadowDialog.getLatestDialog())
        assertNotSame(usedAd, activity.rewardedAd)
        assertTrue(activity.rewardedAd.isLoaded)
        assertEquals(activity.getString(R.string.noLoadAds), toast())
        assertEquals(listOf(4, 2), listOf(saved(), downloads()))
    }

    @Test
    fun theDialogsCloseControlShowsTheInterstitialOrRequestsOne() {
        grant()
        // Seeding download_count with 2 makes the very first save open the dialog.
        activity.preferences.edit().putInt("download_count", 2).apply()
        download()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, interstitialsShown())

        download()
        // The interstitial was used on the first close, so this close only requests a new one: the
        // shown count stays at 1 and the ad reports loaded.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()
        assertEquals(1, interstitialsShown())
        assertTrue(activity.interstitialAd.isLoaded)
    }

    @Test
    fun shareOffersAChooserWithTheTextAndTheStoreLink() {
        tap(R.id.shareButton)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser title is app_name followed by txtShareWith.
        assertEquals(activity.getString(R.string.app_name) + activity.getString(R.string.txtShareWith), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(send.action, send.type))
        // The shared text is txtDownloadPribeRix followed by the store's details address for this
        // package name.
        assertEquals(activity.getString(R.string.txtDownloadPribeRix) + "https://play.google.com/store/apps/details?id=" + activity.packageName,
            send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
