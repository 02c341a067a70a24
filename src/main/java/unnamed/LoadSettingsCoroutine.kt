/*
 * Runs one settings database task for a single preference and puts its outcome in the shared
 * result holder, which the caller reads once invoke returns.
 */
package unnamed

class LoadSettingsCoroutine(
    private val preference: String,
    private val activity: SettingsController,
    private val result: ObjectHolder,
    private val taskType: Int
) {
    suspend fun invoke() {
        val query = PreferenceQuery(preference)
        val component = AppComponents.from(activity.context) as AppComponent
        val dao = (component.database as AppDatabase).settingsDao()
        // taskType selects which database task runs for the preference
        val task = when (taskType) {
            1 -> DaoTask(
                dao,
                query,
                activity,
                5
            )
            0 -> DaoQueryTask(
                dao,
                query,
                0
            )
            // Any taskType other than 0, 1 or 2, such as 7, falls to the else branch and passes 2.
            2 -> DaoQueryTask(
                dao,
                query,
                1
            )
            else -> DaoQueryTask(
                dao,
                query,
                2
            )
        }
        result.value = CoroutineUtils.runScoped(task)
    }
}
