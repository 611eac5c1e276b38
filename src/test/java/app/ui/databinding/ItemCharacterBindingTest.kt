/*
 * Inflates item_character without a parent and wraps it in ItemCharacterBinding with a null
 * component. The test checks that rootLayout is the inflated view, that the view is tagged under
 * R.id.dataBinding with its binding, and that c() is false right after construction.
 */
package app.ui.databinding

import android.view.LayoutInflater
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priberix.priberix.freeskinmaker.R

@RunWith(RobolectricTestRunner::class)
class ItemCharacterBindingTest {

    @Test
    fun bindsAnInflatedItemCharacter() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_character, null)

        val binding = ItemCharacterBinding(null, root)

        assertSame(root, binding.rootLayout)
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertFalse(binding.c())
    }
}
