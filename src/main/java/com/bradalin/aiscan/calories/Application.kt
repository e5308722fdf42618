package com.bradalin.aiscan.calories

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.component.SingletonComponentImpl

/**
 * The app's Application: holds the singleton component, built on first use from the
 * application context, from which every screen's component descends.
 */
class Application : android.app.Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        SingletonComponentImpl(ApplicationContextModule(this))
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
