/*
 * Enables dagger.android injection of ForgotPasswordActivity by declaring
 * ForgotPasswordActivitySubcomponent under the component that installs this module.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.forgotpassword.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_ContributeforgotActivity.ForgotPasswordActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeforgotActivity {
  private BuildersModule_ContributeforgotActivity() {}

  /**
   * The Builder is stored under ForgotPasswordActivity.class. Dagger rejects two entries with the
   * same class key in one map, so this activity can be contributed only once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }
}
