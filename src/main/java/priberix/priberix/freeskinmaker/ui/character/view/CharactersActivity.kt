/*
 * Drives a character-builder screen: setupContent fills six lists of drawable ids (background,
 * player, pet, hat, outfit, vote), and paired next/previous handlers step an index into each list
 * with wrap-around and show the chosen image in the bound layout. Every step first goes through
 * countClickAndMaybeShowAd, which keeps a click counter in default SharedPreferences and shows the
 * interstitial on the threshold click. downloadImage ignores rapid taps, then startDownload checks
 * the storage permission, resuming from onRequestPermissionsResult, enforces a stored download
 * limit with a dialog, and saveViewToFile renders the character layout to a PNG. setupContent must
 * run before any handler, since the binding, preferences, analytics and ad objects are lateinit.
 */
package priberix.priberix.freeskinmaker.ui.character.view

import priberix.priberix.freeskinmaker.R
import app.ads.reward.NoOpScanListener
import app.ads.reward.RewardAdClickListener
import app.ads.reward.RewardLoadClickListener
import app.state.StateHolder
import app.ui.base.BaseFullscreenActivity
import app.ui.databinding.CharactersBinding
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.balysv.materialripple.MaterialRippleLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import es.dmoss.toasty.Toasty
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Screen state is held only in this activity's fields, so the selected indices start again at 0
 * whenever a new instance runs setupContent; only the click and download counters persist, in
 * SharedPreferences.
 */
class CharactersActivity : BaseFullscreenActivity() {

    /**
     * Set in setupContent and read by every image handler and by startDownload; touching it before
     * setupContent throws because it is lateinit.
     */
    lateinit var charactersBinding: CharactersBinding
    /**
     * Each of these lists holds drawable resource ids in display order and is filled once by
     * initializeImageLists; the handlers index into them directly, so an empty list would make the
     * first step fail.
     */
    private var backgroundArrayList = arrayListOf<Int>()
    private var playerArrayList = arrayListOf<Int>()
    private var petArrayList = arrayListOf<Int>()
    private var hatArrayList = arrayListOf<Int>()
    private var outfitArrayList = arrayListOf<Int>()
    private var voteArrayList = arrayListOf<Int>()

    /**
     * Each index points into the list of the same name and stays within 0 to size - 1; the
     * next/previous handlers keep that range by wrapping at both ends.
     */
    private var selectedBackgroundId = 0
    private var selectedPlayerId = 0
    private var selectedPetId = 0
    private var selectedHatId = 0
    private var selectedOutfitId = 0
    private var selectedVoteId = 0

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var preferences: SharedPreferences
    lateinit var interstitialAd: InterstitialAd
    lateinit var rewardedAd: RewardedAd

    /**
     * CLICK_COUNT and DOWNLOAD_COUNT are SharedPreferences keys, so renaming them resets the
     * stored counters for existing installs; AD_SHOW_THRESHOLD and MAX_DOWNLOAD_COUNT are compared
     * with == in the code below, not with >=.
     */
    private object Constants {
        const val CLICK_COUNT = "click_count"
        const val DOWNLOAD_COUNT = "download_count"
        const val AD_SHOW_THRESHOLD = 3
        const val MAX_DOWNLOAD_COUNT = 2
        /**
         * Request code that onRequestPermissionsResult matches to decide whether to resume the
         * download.
         */
        const val PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 102
    }

    /**
     * Order matters: the binding and lists come first, and preferences, analytics and the
     * interstitial must be assigned here before any click handler can run.
     */
    override fun setupContent() {
        // Inflates the layout through data binding and hands this activity to the layout's binding
        // variable.
        charactersBinding = DataBindingUtil.setContentView(this, R.layout.activity_characters)
        charactersBinding.activity = this

        // Lists are filled after the binding exists but before any handler, so every index lookup
        // below finds a populated list.
        initializeImageLists()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val clickCount = preferences.getInt(Constants.CLICK_COUNT, 0)
        val downloadCount = preferences.getInt(Constants.DOWNLOAD_COUNT, 0)

        MobileAds.initialize(this)
        // The banner view is looked up by id rather than through the binding, and gets one request
        // here with no retry.
        val adView: AdView = findViewById(R.id.adBannerView)
        val bannerRequest = AdRequest.Builder().build()
        adView.loadAd(bannerRequest)


        MobileAds.initialize(this)
        // The interstitial is created once and reused; countClickAndMaybeShowAd and startDownload
        // call loadAd again on it whenever it is not loaded.
        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = getString(R.string.gecis)
        interstitialAd.loadAd(AdRequest.Builder().build())
        loadRewardedAd()

    }

    /**
     * Fixes the order the user cycles through: player 13 items, background 56, pet 25, hat 122,
     * outfit 29, vote 9.
     */
    private fun initializeImageLists() {
        playerArrayList.run {
            add(R.drawable.player0)
            add(R.drawable.player1)
            add(R.drawable.player2)
            add(R.drawable.player3)
            add(R.drawable.player4)
            add(R.drawable.player5)
            add(R.drawable.player6)
            add(R.drawable.player7)
            add(R.drawable.player8)
            add(R.drawable.player9)
            add(R.drawable.player10)
            add(R.drawable.player11)
            add(R.drawable.player12)
        }

        backgroundArrayList.run {
            add(R.drawable.b1)
            add(R.drawable.b2)
            add(R.drawable.b3)
            add(R.drawable.b4)
            add(R.drawable.b5)
            add(R.drawable.b6)
            add(R.drawable.b7)
            add(R.drawable.b8)
            add(R.drawable.b9)
            add(R.drawable.b10)
            add(R.drawable.b11)
            add(R.drawable.b12)
            add(R.drawable.b13)
            add(R.drawable.bi1)
            add(R.drawable.bi2)
            add(R.drawable.bi3)
            add(R.drawable.bi4)
            add(R.drawable.bi5)
            add(R.drawable.bi6)
            add(R.drawable.bi7)
            add(R.drawable.bi8)
            add(R.drawable.bi9)
            add(R.drawable.bi10)
            add(R.drawable.bi11)
            add(R.drawable.bi12)
            add(R.drawable.bi13)
            add(R.drawable.bi14)
            add(R.drawable.bi15)
            add(R.drawable.bi16)
            add(R.drawable.bi17)
            add(R.drawable.bi18)
            add(R.drawable.bi19)
            add(R.drawable.bi20)
            add(R.drawable.bi21)
            add(R.drawable.bi22)
            add(R.drawable.bi23)
            add(R.drawable.bi24)
            add(R.drawable.bi25)
            add(R.drawable.bi26)
            add(R.drawable.bi27)
            add(R.drawable.bi28)
            add(R.drawable.bi29)
            add(R.drawable.bi30)
            add(R.drawable.bi31)
            add(R.drawable.bi32)
            add(R.drawable.bi33)
            add(R.drawable.bi34)
            add(R.drawable.bi35)
            add(R.drawable.bi36)
            add(R.drawable.bi37)
            add(R.drawable.bi38)
            // These last five background entries repeat resources listed above, so the same image
            // appears twice in the cycle and the counter text counts both, e.g. bi10 shows as item
            // 24 and again as item 52 of 56.
            add(R.drawable.bi10)
            add(R.drawable.bi11)
            add(R.drawable.b9)
            add(R.drawable.bi24)
            add(R.drawable.bi25)
        }

        petArrayList.run {
            add(R.drawable.pet0)
            add(R.drawable.pet1)
            add(R.drawable.pet2)
            add(R.drawable.pet3)
            add(R.drawable.pet4)
            add(R.drawable.pet5)
            add(R.drawable.pet6)
            add(R.drawable.pet7)
            add(R.drawable.pet8)
            add(R.drawable.pet9)
            add(R.drawable.pet10)
            add(R.drawable.pet11)
            add(R.drawable.pet12)
            add(R.drawable.pet13)
            add(R.drawable.pet14)
            add(R.drawable.pet15)
            add(R.drawable.pet16)
            add(R.drawable.pet17)
            add(R.drawable.pet18)
            add(R.drawable.pet19)
            add(R.drawable.pet20)
            add(R.drawable.pet21)
            add(R.drawable.pet22)
            add(R.drawable.pet23)
            add(R.drawable.pet24)
        }

        hatArrayList.run {
            add(R.drawable.hat0)
            add(R.drawable.hat1)
            add(R.drawable.hat2)
            add(R.drawable.hat3)
            add(R.drawable.hat4)
            add(R.drawable.hat5)
            add(R.drawable.hat6)
            add(R.drawable.hat7)
            add(R.drawable.hat8)
            add(R.drawable.hat9)
            add(R.drawable.hat10)
            add(R.drawable.hat11)
            add(R.drawable.hat12)
            add(R.drawable.hat13)
            add(R.drawable.hat14)
            add(R.drawable.hat15)
            add(R.drawable.hat16)
            add(R.drawable.hat17)
            add(R.drawable.hat18)
            add(R.drawable.hat19)
            add(R.drawable.hat20)
            add(R.drawable.hat21)
            add(R.drawable.hat22)
            add(R.drawable.hat23)
            add(R.drawable.hat24)
            add(R.drawable.hat25)
            add(R.drawable.hat26)
            add(R.drawable.hat27)
            add(R.drawable.hat28)
            add(R.drawable.hat29)
            add(R.drawable.hat30)
            add(R.drawable.hat31)
            add(R.drawable.hat32)
            add(R.drawable.hat33)
            add(R.drawable.hat34)
            add(R.drawable.hat35)
            add(R.drawable.hat36)
            add(R.drawable.hat37)
            add(R.drawable.hat38)
            add(R.drawable.hat39)
            add(R.drawable.hat40)
            add(R.drawable.hat41)
            add(R.drawable.hat42)
            add(R.drawable.hat43)
            add(R.drawable.hat44)
            add(R.drawable.hat45)
            add(R.drawable.hat46)
            add(R.drawable.hat47)
            add(R.drawable.hat48)
            add(R.drawable.hat49)
            add(R.drawable.hat50)
            add(R.drawable.hat51)
            add(R.drawable.hat52)
            add(R.drawable.hat53)
            add(R.drawable.hat54)
            add(R.drawable.hat55)
            add(R.drawable.hat56)
            add(R.drawable.hat57)
            add(R.drawable.hat58)
            add(R.drawable.hat59)
            add(R.drawable.hat60)
            add(R.drawable.hat61)
            add(R.drawable.hat62)
            add(R.drawable.hat63)
            add(R.drawable.hat64)
            add(R.drawable.hat65)
            add(R.drawable.hat66)
            add(R.drawable.hat67)
            add(R.drawable.hat68)
            add(R.drawable.hat69)
            add(R.drawable.hat70)
            add(R.drawable.hat71)
            add(R.drawable.hat72)
            add(R.drawable.hat73)
            add(R.drawable.hat74)
            add(R.drawable.hat75)
            add(R.drawable.hat76)
            add(R.drawable.hat77)
            add(R.drawable.hat78)
            add(R.drawable.hat79)
            add(R.drawable.hat80)
            add(R.drawable.hat81)
            add(R.drawable.hat82)
            add(R.drawable.hat83)
            add(R.drawable.hat84)
            add(R.drawable.hat85)
            add(R.drawable.hat86)
            add(R.drawable.hat87)
            add(R.drawable.hat88)
            add(R.drawable.hat89)
            add(R.drawable.hat90)
            add(R.drawable.hat91)
            add(R.drawable.hat92)
            add(R.drawable.hat93)
            add(R.drawable.hat94)
            add(R.drawable.hat95)
            add(R.drawable.hat96)
            add(R.drawable.hat97)
            add(R.drawable.hat98)
            add(R.drawable.hat99)
            add(R.drawable.hat100)
            add(R.drawable.hat101)
            add(R.drawable.hat102)
            add(R.drawable.hat103)
            add(R.drawable.hat104)
            add(R.drawable.hat105)
            add(R.drawable.hat106)
            add(R.drawable.hat107)
            add(R.drawable.hat108)
            add(R.drawable.hat109)
            add(R.drawable.hat110)
            add(R.drawable.hat111)
            add(R.drawable.hat112)
            add(R.drawable.hat113)
            add(R.drawable.hat114)
            add(R.drawable.hat115)
            add(R.drawable.hat116)
            add(R.drawable.hat117)
            add(R.drawable.hat118)
            add(R.drawable.hat119)
            add(R.drawable.hat120)
            add(R.drawable.hat121)
        }

        outfitArrayList.run {
            add(R.drawable.out0)
            add(R.drawable.out1)
            add(R.drawable.out2)
            add(R.drawable.out3)
            add(R.drawable.out4)
            add(R.drawable.out5)
            add(R.drawable.out6)
            add(R.drawable.out7)
            add(R.drawable.out8)
            add(R.drawable.out9)
            add(R.drawable.out10)
            add(R.drawable.out11)
            add(R.drawable.out12)
            add(R.drawable.out13)
            add(R.drawable.out14)
            add(R.drawable.out15)
            add(R.drawable.out16)
            add(R.drawable.out17)
            add(R.drawable.out18)
            add(R.drawable.out19)
            add(R.drawable.out20)
            add(R.drawable.out21)
            add(R.drawable.out22)
            add(R.drawable.out23)
            add(R.drawable.out24)
            add(R.drawable.out25)
            add(R.drawable.out26)
            add(R.drawable.out27)
            add(R.drawable.out28)
        }

        // Vote order matters to funVoteNext and funVotePrevious, which place indices 4 to 6 in the
        // secondary image view.
        voteArrayList.run {
            add(R.drawable.vote0)
            add(R.drawable.vote1)
            add(R.drawable.vote2)
            add(R.drawable.vote3)
            add(R.drawable.vote4)
            add(R.drawable.vote5)
            add(R.drawable.vote6)
            add(R.drawable.vote7)
            add(R.drawable.vote8)

        }
    }

    /**
     * The stored count climbs 0, 1, 2, 3 over three clicks; the fourth click finds it equal to 3
     * and, with the ad loaded, shows it and writes 0, so an ad appears on every fourth click.
     */
    private fun countClickAndMaybeShowAd() {
        val clickCount = preferences.getInt(Constants.CLICK_COUNT, 0)
        // Because this is == rather than >=, a stored value above 3 would never trigger an ad and
        // would keep growing by one per click.
        val shouldShowAd = clickCount == Constants.AD_SHOW_THRESHOLD
        var newClickCount = 0
        if (shouldShowAd) {
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
            } else {
                interstitialAd.loadAd(AdRequest.Builder().build())
                // Not shown yet, so try again on the next click
                newClickCount = Constants.AD_SHOW_THRESHOLD
            }
        } else {
            newClickCount = clickCount + 1
        }
        // apply() writes asynchronously; the next click still reads the new value, because
        // SharedPreferences updates its in-memory copy at once.
        preferences.edit().putInt(Constants.CLICK_COUNT, newClickCount).apply()
    }
    /**
     * Replaces rewardedAd with a fresh instance on every call, so each load is made on a new
     * object; the unit id comes from a string resource.
     */
    fun loadRewardedAd() {
        rewardedAd = RewardedAd(this, getString(R.string.odullu))
        val adRequest = AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build()
        // The callback passed here does nothing with the result, so loading success or failure is
        // not reported anywhere in this activity.
        rewardedAd.loadAd(adRequest, RewardedLoadCallback())
    }

    /**
     * Result is the written PNG, or null when the folder cannot be made or writing fails;
     * startDownload uses null to skip the media scan and the counter update.
     */
    fun saveViewToFile(view: View): File? {
        // Target folder is the public Pictures directory plus a subfolder named after the app_name
        // string, which is why WRITE_EXTERNAL_STORAGE is checked before this runs.
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(),
            resources.getString(R.string.app_name))

        if (!directory.exists()) {
            // mkdirs returning false means the folder could not be created, so the method gives up
            // before any drawing.
            if (!directory.mkdirs()) return null
        }

        // Name is the current time in milliseconds, e.g. 1700000000000.png; two saves in the same
        // millisecond would share one path, which the one-second tap filter in downloadImage makes
        // unlikely.
        val filepath = "${directory.path}${File.separator}${System.currentTimeMillis()}.png"
        val imageFile = File(filepath)

        // Bitmap size equals the view's laid-out size; Bitmap.createBitmap throws
        // IllegalArgumentException if width or height is 0, such as before layout.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        // The background drawable is painted first, or white when there is none, so the PNG has no
        // transparent backdrop; view.draw then paints the view on top.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else canvas.drawColor(Color.WHITE)

        view.draw(canvas)
        try {
            imageFile.createNewFile()
            val fn = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fn)

            fn.flush()
            fn.close()

            val toastSuccess = Toasty.custom(
                this,
                getString(R.string.downloadSucces),
                AppCompatResources.getDrawable(this, R.drawable.ic_check_white_24dp),
                ContextCompat.getColor(this, R.color.successColor),
                ContextCompat.getColor(this, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            )
            toastSuccess.show()
            // Logged only after the stream is closed without error, so analytics counts finished
            // writes, not attempts.
            firebaseAnalytics.logEvent("download_success", null)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // The File is returned only when the write in the try block succeeded. An IOException
        // prints its stack trace and returns null, and no success toast is shown.
        return imageFile
    }

    /**
     * Click handler for the download button; the View argument is not used.
     */
    fun downloadImage(v: View) {
        firebaseAnalytics.logEvent("download_click", null)

        val timestamp = System.currentTimeMillis()
        // Taps less than 1000 ms after the last recorded one are dropped; the timestamp is updated
        // even for a dropped tap, so steady tapping every 500 ms keeps being ignored.
        val isQuickClick = timestamp - StateHolder.timestamp < 1000
        StateHolder.timestamp = timestamp

        if (isQuickClick) return
        startDownload()
    }

    /**
     * Without permission this only asks for it and returns; onRequestPermissionsResult calls this
     * method again when granted, and nothing else happens when denied.
     */
    private fun startDownload() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(
                this, permission,
                Constants.PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE
            )
        } else {
            // Get download count
            var downloadCount = preferences.getInt("download_count", 0)
            // If the download limit is reached, display dialog
            when {
                // The local value is read with the literal "download_count", the same key as
                // Constants.DOWNLOAD_COUNT; with MAX_DOWNLOAD_COUNT 2, saves at count 0 and 1
                // proceed and the third attempt meets the dialog.
                downloadCount == Constants.MAX_DOWNLOAD_COUNT -> {
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // The dialog cannot be dismissed by back or outside tap, so it closes only
                    // through the two listeners set below, each given this activity and the
                    // dialog.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_limit)
                    val width = LinearLayout.LayoutParams.MATCH_PARENT
                    val height = LinearLayout.LayoutParams.WRAP_CONTENT
                    dialog.window?.setLayout(width, height)
                    // A transparent window background lets the dialog_limit layout draw its own
                    // shape without the default dialog frame.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val adbutton: MaterialRippleLayout = dialog.findViewById(R.id.btn_showAds)
                    val canceltext: ImageView = dialog.findViewById(R.id.iv_close)
                    adbutton.setOnClickListener(RewardAdClickListener(this, dialog))
                    canceltext.setOnClickListener(RewardLoadClickListener(this, dialog))
                    dialog.show()
                    firebaseAnalytics.logEvent("download_limit_show", null)
                }
                else -> {
                    // Show ad
                    if (interstitialAd.isLoaded) {
                        interstitialAd.show()
                    } else {
                        interstitialAd.loadAd(AdRequest.Builder().build())
                    }
                    // The counter is stored only when saveViewToFile returns a file; a failed
                    // save returns before the count is written.
                    downloadCount++
                    // Save the character view as an image
                    val bitmap = charactersBinding.rlCharacterBackground
                    val file = saveViewToFile(bitmap) ?: return
                    val filePath = arrayOf(file.toString())
                    // Scanning the file lets the media store index the new image so it appears in
                    // gallery apps; the listener passed here is the one supplied by
                    // NoOpScanListener.
                    MediaScannerConnection.scanFile(this, filePath, null, NoOpScanListener.INSTANCE)
                }
            }
            // Also reached from the dialog branch, where it writes back the unchanged limit value,
            // so the stored count stays at 2 and the dialog keeps appearing.
            preferences.edit().putInt(Constants.DOWNLOAD_COUNT, downloadCount).apply()
        }
    }

    /**
     * Only the write-storage request code is handled here; other codes go to the base class.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            Constants.PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE -> {
                // If permission is granted, continue with the download
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startDownload()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Moves forward one background with wrap-around, e.g. from index 55 of 56 back to 0, then
     * writes the 1-based position to tvCount as "1/56".
     */
    fun funBackgroundNext(v: View) {
        countClickAndMaybeShowAd()
        if (selectedBackgroundId == backgroundArrayList.size - 1) {
            charactersBinding.rlCharacterBackground.background = ContextCompat.getDrawable(this, backgroundArrayList[0])
            selectedBackgroundId = 0
        } else {
            charactersBinding.rlCharacterBackground.background = ContextCompat.getDrawable(this, backgroundArrayList[selectedBackgroundId + 1])
            selectedBackgroundId += 1
        }
        // trimIndent strips the raw string's leading newline and indentation, leaving just the
        // text like "12/56".
        charactersBinding.tvCount.text =
        """
                    ${selectedBackgroundId + 1}/${backgroundArrayList.size}
                    """.trimIndent()
        }

    /**
     * Mirror of funBackgroundNext: from index 0 it jumps to the last item, so the counter shows
     * "56/56".
     */
    fun funBackgroundPrevious(v: View) {
        countClickAndMaybeShowAd()
        if (selectedBackgroundId == 0) {
            charactersBinding.rlCharacterBackground.background = ContextCompat.getDrawable(this, backgroundArrayList[backgroundArrayList.size - 1])
            selectedBackgroundId = backgroundArrayList.size - 1
        } else {
            charactersBinding.rlCharacterBackground.background = ContextCompat.getDrawable(this, backgroundArrayList[selectedBackgroundId - 1])
            selectedBackgroundId -= 1
        }
        charactersBinding.tvCount.text =
        """
                        ${selectedBackgroundId + 1}/${backgroundArrayList.size}
                        """.trimIndent()
        }

    /**
     * Player steps replace only ivPlayer's image; unlike backgrounds, no counter text is updated
     * for players, pets, hats, outfits or votes.
     */
    fun funPlayerNext(v: View) {
        countClickAndMaybeShowAd()
        if (selectedPlayerId == playerArrayList.size - 1) {
            charactersBinding.ivPlayer.setImageResource(playerArrayList[0])
            selectedPlayerId = 0
        } else {
            charactersBinding.ivPlayer.setImageResource(playerArrayList[selectedPlayerId + 1])
            selectedPlayerId += 1
        }
        }

    /**
     * From index 0 this wraps to the last player, index 12.
     */
    fun funPlayerPrevious(v: View) {
        countClickAndMaybeShowAd()
        if (selectedPlayerId == 0) {
            charactersBinding.ivPlayer.setImageResource(playerArrayList[playerArrayList.size - 1])
            selectedPlayerId = playerArrayList.size - 1
        } else {
            charactersBinding.ivPlayer.setImageResource(playerArrayList[selectedPlayerId - 1])
            selectedPlayerId -= 1
        }
        }

    /**
     * Same wrap-around stepping as the player handlers, applied to ivPet over 25 pets.
     */
    fun funPetNext(v: View) {
        countClickAndMaybeShowAd()
        if (selectedPetId == petArrayList.size - 1) {
            charactersBinding.ivPet.setImageResource(petArrayList[0])
            selectedPetId = 0
        } else {
            charactersBinding.ivPet.setImageResource(petArrayList[selectedPetId + 1])
            selectedPetId += 1
        }
        }

    /**
     * From index 0 this wraps to pet 24.
     */
    fun funPetPrevious(v: View) {
        countClickAndMaybeShowAd()
        if (selectedPetId == 0) {
            charactersBinding.ivPet.setImageResource(petArrayList[petArrayList.size - 1])
            selectedPetId = petArrayList.size - 1
        } else {
            charactersBinding.ivPet.setImageResource(petArrayList[selectedPetId - 1])
            selectedPetId -= 1
        }
        }

    /**
     * Steps through 122 hats in ivHat; after index 121 it returns to 0.
     */
    fun funHatNext(v: View) {
        countClickAndMaybeShowAd()
        if (selectedHatId == hatArrayList.size - 1) {
            charactersBinding.ivHat.setImageResource(hatArrayList[0])
            selectedHatId = 0
        } else {
            charactersBinding.ivHat.setImageResource(hatArrayList[selectedHatId + 1])
            selectedHatId += 1
        }
        }

    /**
     * From index 0 this wraps to hat 121.
     */
    fun funHatPrevious(v: View) {
        countClickAndMaybeShowAd()
        if (selectedHatId == 0) {
            charactersBinding.ivHat.setImageResource(hatArrayList[hatArrayList.size - 1])
            selectedHatId = hatArrayList.size - 1
        } else {
            charactersBinding.ivHat.setImageResource(hatArrayList[selectedHatId - 1])
            selectedHatId -= 1
        }
        }

    /**
     * Steps through 29 outfits in ivOutfit; after index 28 it returns to 0.
     */
    fun funOutfitNext(v: View) {
        countClickAndMaybeShowAd()
        if (selectedOutfitId == outfitArrayList.size - 1) {
            charactersBinding.ivOutfit.setImageResource(outfitArrayList[0])
            selectedOutfitId = 0
        } else {
            charactersBinding.ivOutfit.setImageResource(outfitArrayList[selectedOutfitId + 1])
            selectedOutfitId += 1
        }
        }

    /**
     * From index 0 this wraps to outfit 28.
     */
    fun funOutfitPrevious(v: View) {
        countClickAndMaybeShowAd()
        if (selectedOutfitId == 0) {
            charactersBinding.ivOutfit.setImageResource(outfitArrayList[outfitArrayList.size - 1])
            selectedOutfitId = outfitArrayList.size - 1
        } else {
            charactersBinding.ivOutfit.setImageResource(outfitArrayList[selectedOutfitId - 1])
            selectedOutfitId -= 1
        }
        }

    /**
     * Exactly one of the two vote views shows an image at a time: moving to index 4, 5 or 6 fills
     * ivVoteSecondary and clears ivVote, any other index does the reverse, e.g. 3 to 4 switches
     * views and 6 to 7 switches back.
     */
    fun funVoteNext(v: View) {
        countClickAndMaybeShowAd()
        if (selectedVoteId == voteArrayList.size - 1) {
            // Wrapping from index 8 to 0 always lands in the primary view, since 0 is outside 4 to
            // 6.
            selectedVoteId = 0
            charactersBinding.ivVote.setImageResource(voteArrayList[0])
            charactersBinding.ivVoteSecondary.setImageBitmap(null)
        } else if (selectedVoteId + 1 == 4 ||
            selectedVoteId + 1 == 5 ||
            selectedVoteId + 1 == 6
        ) {
            // Votes 4 to 6 are shown in the secondary image
            charactersBinding.ivVoteSecondary.setImageResource(voteArrayList[selectedVoteId + 1])
            charactersBinding.ivVote.setImageBitmap(null)
            selectedVoteId += 1
        } else {
            charactersBinding.ivVote.setImageResource(voteArrayList[selectedVoteId + 1])
            charactersBinding.ivVoteSecondary.setImageBitmap(null)
            selectedVoteId += 1
        }

    }

    /**
     * Backward stepping uses the same 4 to 6 rule on the target index: 7 to 6 uses the secondary
     * view, 4 to 3 the primary; wrapping from 0 goes to 8 in the primary view.
     */
    fun funVotePrevious(v: View) {
        countClickAndMaybeShowAd()
        if (selectedVoteId == 0) {
            charactersBinding.ivVote.setImageResource(voteArrayList[voteArrayList.size - 1])
            charactersBinding.ivVoteSecondary.setImageBitmap(null)
            selectedVoteId = voteArrayList.size - 1
        } else if (selectedVoteId - 1 == 4 ||
            selectedVoteId - 1 == 5 ||
            selectedVoteId - 1 == 6
        ) {
            charactersBinding.ivVoteSecondary.setImageResource(voteArrayList[selectedVoteId - 1])
            charactersBinding.ivVote.setImageBitmap(null)
            selectedVoteId -= 1
        } else {
            charactersBinding.ivVote.setImageResource(voteArrayList[selectedVoteId - 1])
            charactersBinding.ivVoteSecondary.setImageBitmap(null)
            selectedVoteId -= 1
        }
    }

    /**
     * Shares a text made of the txtDownloadPribeRix string followed by a store link built from
     * this app's package name, e.g. ending in id= and the package name.
     */
    fun shareClick(v: View) {
        firebaseAnalytics.logEvent("share_click", null)
        run {

            val shareIntent = Intent(Intent.ACTION_SEND)
            val messageBuilder = StringBuilder()
            messageBuilder.append(resources.getString(R.string.txtDownloadPribeRix))
            messageBuilder
                .append("https://play.google.com/store/apps/details?id=")
                .append(application.packageName)

            shareIntent.putExtra(Intent.EXTRA_TEXT, messageBuilder.toString())

            shareIntent.type = "text/plain"
            // The chooser title joins app_name and txtShareWith with no separator added here, so
            // any spacing must come from the strings themselves.
            val chooserIntent = Intent.createChooser(
                shareIntent,
                resources.getString(R.string.app_name) + resources.getString(R.string.txtShareWith)
            )
            // startActivities receives an array with only the chooser intent, so it opens the same
            // chooser a single startActivity call would.
            startActivities(arrayOf(chooserIntent))
        }
    }

    /**
     * Both overrides are empty, so a loaded or failed rewarded ad triggers no action in this
     * activity.
     */
    private class RewardedLoadCallback : RewardedAdLoadCallback() {

        override fun onRewardedAdLoaded() {
        }

        override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
        }
    }

}
