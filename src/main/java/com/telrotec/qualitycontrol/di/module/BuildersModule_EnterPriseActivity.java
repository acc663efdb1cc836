/*
 * Enables dagger.android injection of EnterPriseActivity through EnterPriseActivitySubcomponent, a
 * child of the installing component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.home.setting.enterprise.EnterPriseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BuildersModule_EnterPriseActivity.EnterPriseActivitySubcomponent.class
)
public abstract class BuildersModule_EnterPriseActivity {
  /**
   * The constructor is private so this abstract module, which only holds declarations, is never
   * instantiated.
   */
  private BuildersModule_EnterPriseActivity() {}

  /**
   * Maps EnterPriseActivity.class to the subcomponent's Builder so the dispatching injector can
   * find it from the activity's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(EnterPriseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterPriseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EnterPriseActivitySubcomponent extends AndroidInjector<EnterPriseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EnterPriseActivity> {}
  }
}
