/*
 * Declares which activities dagger.android can inject. Each @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent for that activity type and register its factory in the map
 * behind QualityControlApp's DispatchingAndroidInjector<Activity>.
 */
package com.telrotec.qualitycontrol.di.module

import com.telrotec.qualitycontrol.di.scope.ActivityScope
import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordActivity
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgotPasswordActivity
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseActivity
import com.telrotec.qualitycontrol.ui.login.LoginActivity
import com.telrotec.qualitycontrol.ui.setting.SettingActivity
import com.telrotec.qualitycontrol.ui.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {

    /**
     * HomeActivity alone gets ActivityScope and extra modules, so its subcomponent binds it as
     * AppCompatActivity and includes FragmentBuildersModule's bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                ActivityBuilderModule::class,
                FragmentBuildersModule::class]
    )
    internal abstract fun homeActivity(): HomeActivity


    /**
     * The remaining activities get unscoped subcomponents with no modules beyond what the parent
     * component provides.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingActivity(): SettingActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributechangepasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun contributeforgotActivity(): ForgotPasswordActivity

    /**
     * The method name is free; Dagger keys each injector on the return type.
     */
    @ContributesAndroidInjector
    abstract fun EnterPriseActivity(): EnterPriseActivity

    @ContributesAndroidInjector
    abstract fun UploadImageActivity(): UploadImageActivity

}
