/*
 * Makes SettingFragment injectable by mapping its class to the builder of its own fragment-scoped
 * child component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_SettingFragment$app_release.SettingFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_SettingFragment$app_release {

  private FragmentBuildersModule_SettingFragment$app_release() {}

  // The dispatching injector looks up the fragment's runtime class here; a duplicate key elsewhere
  // in the same map stops the graph from building.
  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {

    /**
     * The builder serves as the factory: create seeds the fragment and builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
  }
}
