// Stand-in for Android's ui-tooling-preview, which is not served here: the @Preview annotation
// that the library's preview composables carry. Nothing reads it on the desktop JVM.
package androidx.compose.ui.tooling.preview

/**
 * Unlike the real Preview, this takes no parameters.
 */
annotation class Preview
