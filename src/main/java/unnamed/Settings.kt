/*
 * Reads settings from the Java preferences node unnamed/settings through tasks that each choose a
 * value type, and caches one component per Context.
 */
package unnamed

import android.content.Context
import java.util.prefs.Preferences
import kotlinx.coroutines.coroutineScope

interface SettingsController { val context: Context }

class ObjectHolder { var value: Any? = null }

class PreferenceQuery(val key: String)

object AppComponents {
    private val components = HashMap<Context, AppComponent>()
    /**
     * Repeated calls with an equal Context return the same AppComponent.
     */
    fun from(context: Context): Any = components.getOrPut(context) { AppComponent() }
}

class AppComponent { val database: Any = AppDatabase() }

class AppDatabase { fun settingsDao(): Preferences = Preferences.userRoot().node("unnamed/settings") }

class DaoQueryTask(private val dao: Preferences, private val query: PreferenceQuery, private val type: Int) : suspend () -> Any? {
    /**
     * Type 0 reads a string that defaults to null, type 1 an int that defaults to 0, and any other
     * type a boolean that defaults to false.
     */
    override suspend fun invoke(): Any? = when (type) {
        0 -> dao.get(query.key, null)
        1 -> dao.getInt(query.key, 0)
        else -> dao.getBoolean(query.key, false)
    }
}

class DaoTask(private val dao: Preferences, private val query: PreferenceQuery, controller: SettingsController, private val fallback: Int) : suspend () -> Any? {
    /**
     * A stored value that does not parse as an int yields fallback.
     */
    override suspend fun invoke(): Any? = dao.getInt(query.key, fallback)
}

/**
 * coroutineScope returns only after any children started by the task have finished.
 */
object CoroutineUtils { suspend fun runScoped(task: suspend () -> Any?): Any? = coroutineScope { task() } }
