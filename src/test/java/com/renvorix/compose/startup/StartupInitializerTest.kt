/*
 * Checks under Robolectric that StartupInitializer declares no dependencies and that create hands
 * the same Application to UiViewModelManager.
 */
package com.renvorix.compose.startup

import com.renvorix.compose.model.UiViewModelManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {
    @Test
    fun appStartupHandsTheApplicationToTheViewModelManager() {
        val application = RuntimeEnvironment.getApplication()
        val initializer = StartupInitializer()
        assertTrue(initializer.dependencies().isEmpty())
        initializer.create(application)
        // assertSame checks identity, so a different or wrapped Application would fail.
        assertSame(application, UiViewModelManager.application)
    }
}
