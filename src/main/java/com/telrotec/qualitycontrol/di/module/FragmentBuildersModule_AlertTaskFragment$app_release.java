/*
 * Wires AlertTaskFragment into injection by mapping its class to the builder of a child component
 * made just for it.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_AlertTaskFragment$app_release.AlertTaskFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_AlertTaskFragment$app_release {

  private FragmentBuildersModule_AlertTaskFragment$app_release() {}

  // Without this entry the dispatching injector finds no factory for the fragment's runtime class,
  // and injection fails at run time rather than when the graph is built.
  @Binds
  @IntoMap
  @ClassKey(AlertTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlertTaskFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AlertTaskFragmentSubcomponent extends AndroidInjector<AlertTaskFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertTaskFragment> {}
  }
}
