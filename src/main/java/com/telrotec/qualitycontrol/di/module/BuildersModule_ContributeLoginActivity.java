/*
 * Registers LoginActivity with dagger.android injection by declaring LoginActivitySubcomponent as
 * a child of whichever component installs this module.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeLoginActivity {
  private BuildersModule_ContributeLoginActivity() {}

  /**
   * Puts the subcomponent's Builder into the map of AndroidInjector factories under
   * LoginActivity.class, which is how a dispatching injector finds the right injector for that
   * activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
