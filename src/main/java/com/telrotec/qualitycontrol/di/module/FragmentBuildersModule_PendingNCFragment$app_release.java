/*
 * Makes PendingNCFragment injectable by mapping its class to the builder of a child component
 * scoped to the fragment.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNCFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_PendingNCFragment$app_release.PendingNCFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_PendingNCFragment$app_release {

  private FragmentBuildersModule_PendingNCFragment$app_release() {}

  // A second binding with the same class key anywhere in this map makes the dependency graph fail
  // to build.
  @Binds
  @IntoMap
  @ClassKey(PendingNCFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingNCFragmentSubcomponent.Builder builder);

  // Has no modules of its own, so this subcomponent injects only bindings that its parent exposes.
  @FragmentScope
  @Subcomponent
  public interface PendingNCFragmentSubcomponent extends AndroidInjector<PendingNCFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingNCFragment> {}
  }
}
