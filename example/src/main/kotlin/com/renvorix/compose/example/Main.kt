/*
 * Runs a desktop window with two navigation pages: Controls shows the library's controls, and a
 * second page pops back. The NavHost takes all four transitions from PageTransitions. Controls
 * keeps each value in remembered state and passes it down. Every callback writes the new value
 * back, so the next recomposition redraws that control.
 */
package com.renvorix.compose.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.renvorix.compose.ui.AppColor
import com.renvorix.compose.ui.PageTransitions
import com.renvorix.compose.ui.dashBorder
import com.renvorix.compose.ui.debounceClick
import com.renvorix.compose.ui.form.Checkbox
import com.renvorix.compose.ui.form.CheckboxType
import com.renvorix.compose.ui.form.Search
import com.renvorix.compose.ui.form.Stepper
import com.renvorix.compose.ui.form.StepperStyle
import com.renvorix.compose.ui.show.Badge
import com.renvorix.compose.ui.show.BadgeBox
import com.renvorix.compose.ui.show.PopoverPlacement

/** 示例：窗口里的两页，第一页是各个控件，第二页可以返回 */
fun main() = application {
    // Closing the window calls exitApplication, which ends the whole application because this is
    // the only window.
    Window(onCloseRequest = ::exitApplication, title = "com.renvorix.compose") {
        val nav = rememberNavController()
        // The start route "controls" must match a route declared below. Each transition lambda
        // calls the matching PageTransitions function, so push and pop use the animations
        // PageTransitionsTest checks.
        NavHost(
            nav, "controls", Modifier.background(AppColor.Neutral.bg),
            enterTransition = { with(PageTransitions) { enterTransition() } },
            exitTransition = { with(PageTransitions) { exitTransition() } },
            popEnterTransition = { with(PageTransitions) { popEnterTransition() } },
            popExitTransition = { with(PageTransitions) { popExitTransition() } },
        ) {
            composable("controls") { Controls { nav.navigate("second") } }
            composable("second") {
                Column(Modifier.fillMaxSize().padding(16.dp)) {
                    Text("第二页")
                    LinkText("返回") { nav.popBackStack() }
                }
            }
        }
    }
}

/**
 * With a 300 ms debounce, a quick double tap on a link navigates or pops only once.
 */
@Composable
private fun LinkText(text: String, onClick: () -> Unit) =
    Text(text, Modifier.padding(vertical = 8.dp).debounceClick(onClick, 300L), color = AppColor.Func.link)

@Composable
private fun Controls(next: () -> Unit) = Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    var square by remember { mutableStateOf(true) }
    var circle by remember { mutableStateOf(false) }
    // query follows every keystroke, while searched changes only when the action is pressed, so
    // the label below lags until then.
    var query by remember { mutableStateOf("") }
    var searched by remember { mutableStateOf("") }
    // count drives both the first stepper and the badge, so stepping it changes the badge number.
    var count by remember { mutableStateOf(3) }
    var round by remember { mutableStateOf(5) }
    var taps by remember { mutableStateOf(0) }
    Search(query, { query = it }, actionText = "搜索", onClickAction = { searched = query })
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("搜索：$searched")
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Checkbox(checked = square, onCheckedChange = { square = it })
            Checkbox(checked = circle, onCheckedChange = { circle = it }, type = CheckboxType.CIRCLE)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            Stepper(count, { count = it }, min = 0, max = 120)
            // From 5 with step 2, increasing gives 7, 9 and then 10, because the stepper test
            // shows that a step past max clamps to max.
            Stepper(round, { round = it }, min = 1, max = 10, step = 2, style = StepperStyle.Round)
            // A large count such as 150 is shown as "99+", per the badge test.
            BadgeBox(badge = { Badge(count) }) { Box(Modifier.size(40.dp).background(AppColor.Neutral.line)) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Box(Modifier.size(120.dp, 60.dp).dashBorder(AppColor.Main.primary), Alignment.Center) { Text("dashBorder") }
            // Taps within debounceClick's default delay are dropped, so taps can trail the real
            // number of presses.
            Box(Modifier.size(160.dp, 60.dp).debounceClick({ taps++ }).background(AppColor.Main.primary), Alignment.Center) {
                Text("点击 $taps 次", color = Color.White)
            }
            val bubble = PopoverPlacement.BottomStart.shape(LocalDensity.current)
            Box(Modifier.size(160.dp, 60.dp).background(AppColor.Neutral.title, bubble), Alignment.Center) {
                // For BottomStart the arrow is on the top edge, so the top padding keeps the text
                // below it.
                Text("Popover", Modifier.padding(top = 10.dp), color = Color.White)
            }
        }
        LinkText("下一页", next)
    }
}
