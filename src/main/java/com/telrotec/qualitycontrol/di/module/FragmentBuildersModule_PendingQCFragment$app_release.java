package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQCFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_PendingQCFragment$app_release.PendingQCFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_PendingQCFragment$app_release {

  private FragmentBuildersModule_PendingQCFragment$app_release() {}

  // Each PendingQCFragment injection builds a new subcomponent from this bound Builder.
  @Binds
  @IntoMap
  @ClassKey(PendingQCFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingQCFragmentSubcomponent.Builder builder);

  // The scope matches the subcomponent, so @FragmentScope bindings are not shared between
  // fragments.
  @FragmentScope
  @Subcomponent
  public interface PendingQCFragmentSubcomponent extends AndroidInjector<PendingQCFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingQCFragment> {}
  }
}
