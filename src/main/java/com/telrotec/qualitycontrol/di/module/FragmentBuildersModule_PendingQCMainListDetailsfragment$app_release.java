/*
 * Makes PendingQCMainListDetailsfragment injectable: its class maps to a builder that creates a
 * child component seeded with the fragment.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQCMainListDetailsfragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what attaches it to the component that includes this module;
 * without it, the builder could not be bound.
 */
@Module(subcomponents = {FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release.PendingQCMainListDetailsfragmentSubcomponent.class})
public abstract class FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release {

  private FragmentBuildersModule_PendingQCMainListDetailsfragment$app_release() {}

  // The map's value type is a wildcard factory, so entries for different classes share one map.
  @Binds
  @IntoMap
  @ClassKey(PendingQCMainListDetailsfragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingQCMainListDetailsfragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface PendingQCMainListDetailsfragmentSubcomponent extends AndroidInjector<PendingQCMainListDetailsfragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingQCMainListDetailsfragment> {}
  }
}
