/*
 * Runs UiViewModelManager.init with the Application through androidx.startup when the app starts.
 */
package com.renvorix.compose.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.renvorix.compose.model.UiViewModelManager

/**
 * 在启动时初始化 ViewModelManager
 */
class StartupInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The cast throws ClassCastException unless the startup context is an Application.
        UiViewModelManager.init(context as Application)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
