/*
 * Makes SettingActivity injectable through dagger.android by listing SettingActivitySubcomponent
 * as a child of the installing component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_ContributeSettingActivity.SettingActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeSettingActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated; it only carries
   * declarations.
   */
  private BuildersModule_ContributeSettingActivity() {}

  /**
   * Keys the subcomponent's Builder by SettingActivity.class in the AndroidInjector factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
