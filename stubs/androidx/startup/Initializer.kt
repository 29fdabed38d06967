// Stand-in for androidx.startup's Initializer, which is not served here: App Startup calls
// create(context) with the application context once the initializers in dependencies() have run.
package androidx.startup

import android.content.Context

interface Initializer<T> {
    fun create(context: Context): T

    fun dependencies(): List<Class<out Initializer<*>>>
}
