/*
 * Joins three lists in order, then on await skips offset items, keeps limit items and formats each
 * with the pattern, failing if this takes longer than timeout milliseconds.
 */
package unnamed

import kotlinx.coroutines.withTimeout

class LoadOptions(val offset: Int, val limit: Int)

class DisplayFormat(val pattern: String)

abstract class AbstractLoadRequest { abstract suspend fun await(): Any? }

class PageLoader {
    fun load(first: List<*>, second: List<*>, third: List<*>, options: LoadOptions, format: DisplayFormat, timeout: Long): Any =
        object : AbstractLoadRequest() {
            override suspend fun await(): Any? = withTimeout(timeout) {
                (first + second + third).drop(options.offset).take(options.limit).map { format.pattern.format(it) }
            }
        }
}

class PageManager {
    val loader = PageLoader()
}
