/*
 * Enables dagger.android injection of ChangePasswordActivity. The module's class name spells the
 * activity in lower case, but the key and the subcomponent use ChangePasswordActivity.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.changePassword.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_ContributechangepasswordActivity.ChangePasswordActivitySubcomponent.class
)
public abstract class BuildersModule_ContributechangepasswordActivity {
  private BuildersModule_ContributechangepasswordActivity() {}

  /**
   * Binding the Builder into the map keyed by ChangePasswordActivity.class lets a dispatching
   * injector look up the injector by the activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
