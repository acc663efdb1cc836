/*
 * Lets HistoryFragment receive its dependencies through a fragment-scoped child component that is
 * found by its class key.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.history.HistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_HistoryFragment$app_release.HistoryFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_HistoryFragment$app_release {

  private FragmentBuildersModule_HistoryFragment$app_release() {}

  // The key is the exact class, so a subclass of HistoryFragment gets no match from this entry and
  // needs its own.
  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Builder builder);

  // Declares no modules, so it reads everything except the fragment itself from its parent.
  @FragmentScope
  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {}
  }
}
