/*
 * Connects NCFragment to injection through a class-keyed factory entry and a fragment-scoped child
 * component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.nc.NCFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module.
 */
@Module(subcomponents = {FragmentBuildersModule_NCFragment$app_release.NCFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_NCFragment$app_release {

  private FragmentBuildersModule_NCFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NCFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NCFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface NCFragmentSubcomponent extends AndroidInjector<NCFragment> {

    /**
     * Each injection calls create with the fragment, which seeds it and returns a fresh
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NCFragment> {}
  }
}
