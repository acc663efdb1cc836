/*
 * Registers PendingQCSubListFragment for injection, keyed by its class and served by a
 * fragment-scoped child component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQCSubListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_PendingPendingQCSubListFragment$app_release.PendingQCSubListFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_PendingPendingQCSubListFragment$app_release {

  // Keeps the module from being instantiated, since all of its members are abstract bindings.
  private FragmentBuildersModule_PendingPendingQCSubListFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(PendingQCSubListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingQCSubListFragmentSubcomponent.Builder builder);

  // One subcomponent is built per inject call, so FragmentScope bindings are not shared across
  // fragment instances.
  @FragmentScope
  @Subcomponent
  public interface PendingQCSubListFragmentSubcomponent extends AndroidInjector<PendingQCSubListFragment> {

    /**
     * The builder's create seeds the given fragment as a binding before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingQCSubListFragment> {}
  }
}
