package com.telrotec.qualitycontrol.di

import com.telrotec.qualitycontrol.QualityControlApp

/**
 * Start-up hook for injection, called from QualityControlApp.onCreate after the component has
 * injected the application. It has nothing left to do: every activity injects itself in
 * BaseActivity.onCreate (AndroidInjection) and every fragment in its own onAttach/onCreate
 * (AndroidSupportInjection), so injecting them here again would inject them twice.
 */
object AppInjector {
    fun init(app: QualityControlApp) {
    }
}
