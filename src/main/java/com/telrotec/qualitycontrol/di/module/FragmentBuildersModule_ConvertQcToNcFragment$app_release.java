/*
 * Registers the injector for ConvertQcToNcFragment: the map entry keyed by its class resolves to
 * this module's subcomponent builder.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_ConvertQcToNcFragment$app_release.ConvertQcToNcFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_ConvertQcToNcFragment$app_release {

  private FragmentBuildersModule_ConvertQcToNcFragment$app_release() {}

  // Binds moves no data; it only says the builder serves as the factory. The map key must be
  // unique across the whole map, or the graph is rejected.
  @Binds
  @IntoMap
  @ClassKey(ConvertQcToNcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConvertQcToNcFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface ConvertQcToNcFragmentSubcomponent extends AndroidInjector<ConvertQcToNcFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConvertQcToNcFragment> {}
  }
}
