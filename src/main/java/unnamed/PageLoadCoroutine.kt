/*
 * Hands the three lists, options, format and timeout to the manager's loader, then suspends until
 * that request finishes and returns its value.
 */
package unnamed

class PageLoadCoroutine(
    private val manager: PageManager,
    private val first: List<*>,
    private val second: List<*>,
    private val third: List<*>,
    private val options: LoadOptions,
    private val format: DisplayFormat,
    private val timeout: Long
) {
    suspend fun invoke(): Any? {
        val request = manager.loader.load(
            first,
            second,
            third,
            options,
            format,
            timeout
        )
        // The cast throws ClassCastException if load returns anything but an AbstractLoadRequest.
        return (request as AbstractLoadRequest).await()
    }
}
