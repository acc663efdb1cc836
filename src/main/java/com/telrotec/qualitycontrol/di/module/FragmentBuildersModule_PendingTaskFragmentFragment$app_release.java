/*
 * Registers PendingTaskFragment for injection through a class-keyed map entry and a
 * fragment-scoped child component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_PendingTaskFragmentFragment$app_release.PendingTaskFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_PendingTaskFragmentFragment$app_release {

  private FragmentBuildersModule_PendingTaskFragmentFragment$app_release() {}

  // The key is PendingTaskFragment's exact class, so a subclass needs its own entry to be found.
  @Binds
  @IntoMap
  @ClassKey(PendingTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingTaskFragmentSubcomponent.Builder builder);

  // Declares no modules, so apart from the fragment itself it reads bindings from its parent.
  @FragmentScope
  @Subcomponent
  public interface PendingTaskFragmentSubcomponent extends AndroidInjector<PendingTaskFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingTaskFragment> {}
  }
}
