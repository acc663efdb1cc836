/*
 * Adds SplashActivity to dagger.android injection by attaching SplashActivitySubcomponent to
 * whichever component installs this module.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeSplashActivity {
  private BuildersModule_ContributeSplashActivity() {}

  /**
   * The builder bound here under SplashActivity.class is what the injector map returns when a
   * SplashActivity instance is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * Extending AndroidInjector.Builder gives this builder its seed-and-build steps for a
     * SplashActivity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
