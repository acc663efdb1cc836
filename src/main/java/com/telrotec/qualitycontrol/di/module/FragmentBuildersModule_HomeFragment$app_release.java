/*
 * Provides injection for HomeFragment, whose class key leads to a builder for its own child
 * component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_HomeFragment$app_release.HomeFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_HomeFragment$app_release {

  private FragmentBuildersModule_HomeFragment$app_release() {}

  // The dispatching injector looks up this map by the fragment's runtime class and calls the
  // builder to inject it.
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  // Fragment-scoped bindings are shared only inside one such subcomponent.
  @FragmentScope
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
