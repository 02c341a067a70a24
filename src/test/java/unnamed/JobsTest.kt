/*
 * Checks that a stored setting is read back as a number and that a page is cut and formatted.
 */
package unnamed

import android.content.ContextWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class JobsTest {
    @Test fun loadsSetting() = runBlocking {
        // The value is stored as the string 12, so the assertion expects it to be parsed to the
        // Int 12.
        AppDatabase().settingsDao().put("size", "12")
        val controller = object : SettingsController { override val context = ContextWrapper(null) }
        val holder = ObjectHolder()
        LoadSettingsCoroutine("size", controller, holder, 1).invoke()
        assertEquals(12, holder.value)
    }

    @Test fun loadsPage() = runBlocking {
        // Offset 1 and limit 3 over a to e pick b, c and d, and the pattern wraps each one.
        val page = PageLoadCoroutine(PageManager(), listOf("a", "b"), listOf("c"), listOf("d", "e"), LoadOptions(1, 3), DisplayFormat("<%s>"), 1000).invoke()
        assertEquals(listOf("<b>", "<c>", "<d>"), page)
    }
}
