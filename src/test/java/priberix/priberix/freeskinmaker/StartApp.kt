/*
 * start drives the two screens in order, and show reports on each one. print walks the content
 * tree depth first, writing one line per view and indenting two spaces per level. resourceName
 * maps each drawable back to its source resource. The characters screen is built from the intent
 * the splash actually started, so the tap's wiring is exercised. Native graphics mode lets draw
 * fill the bitmaps with real pixels.
 */
package priberix.priberix.freeskinmaker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import priberix.priberix.freeskinmaker.ui.character.view.CharactersActivity
import priberix.priberix.freeskinmaker.ui.splash.view.SplashActivity
import java.io.File

/**
 * The README's start command: runs the app under Robolectric as Android would (the App from the
 * manifest, its launcher activity, a tap on the start control), prints what each screen shows and
 * saves a PNG of each screen under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so the splash receives
        // the intent a real launch would give it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        show(splash, "splash")
        splash.findViewById<View>(R.id.iv_start).performClick()
        // This pops the intent that the click on the start control started.
        val next = shadowOf(splash).nextStartedActivity
        show(Robolectric.buildActivity(CharactersActivity::class.java, next).setup().get(), "characters")
    }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName} (${activity.application.javaClass.simpleName})")
        // Child 0 of android.R.id.content is the layout's own root, so the printout leaves out the
        // window decor.
        print(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), "")
        val root = activity.window.decorView
        // The width and height come from the layout pass that setup runs. A zero size would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        // PNG is lossless, so quality 100 has no effect. The target directory must already exist,
        // or outputStream throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun print(view: View, indent: String) {
        // A view without an id prints no name, because getResourceEntryName throws for NO_ID.
        val id = if (view.id == View.NO_ID) "" else " " + view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        val image = (view as? ImageView)?.drawable?.let { " image=" + resourceName(view, it) } ?: ""
        val background = view.background?.let { " background=" + resourceName(view, it) } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text$image$background")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }

    private fun resourceName(view: View, drawable: Drawable): String {
        // A drawable that was not loaded from a resource, such as one built in code, reports 0 and
        // prints its class name instead.
        val id = shadowOf(drawable).createdFromResId
        return if (id == 0) drawable.javaClass.simpleName else view.resources.getResourceEntryName(id)
    }
}
