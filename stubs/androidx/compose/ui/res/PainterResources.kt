// Stand-in for Android's painterResource(id), which is not served here: the id is looked up in
// the library's generated R.drawable and the drawable of that name is loaded from the res files
// that the build packages under res/ on the classpath.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

@Suppress("DEPRECATION")
@Composable
fun painterResource(id: Int): Painter {
    val name = remember(id) {
        Class.forName("com.renvorix.compose.R\$drawable").fields.first { it.getInt(null) == id }.name
    }
    // Only PNG loads here; Android also loads vector XML.
    return painterResource("res/drawable/$name.png")
}
