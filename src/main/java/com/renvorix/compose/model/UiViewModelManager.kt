/*
 * Stores the Application passed to init; reading application before init throws, as lateinit does.
 */
package com.renvorix.compose.model

import android.app.Application

/**
 * 应用级 ViewModel 的管理，持有创建它们所需的 Application
 */
object UiViewModelManager {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
