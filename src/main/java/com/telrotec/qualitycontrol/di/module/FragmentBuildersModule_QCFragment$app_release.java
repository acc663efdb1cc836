/*
 * Lets QCFragment be injected: its class key resolves to a builder for a child component made for
 * each fragment.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.qc.QCFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_QCFragment$app_release.QCFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_QCFragment$app_release {

  // No instance is needed, because the module declares only abstract bindings.
  private FragmentBuildersModule_QCFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(QCFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QCFragmentSubcomponent.Builder builder);

  // Bindings marked FragmentScope are single within one such subcomponent, not across fragments.
  @FragmentScope
  @Subcomponent
  public interface QCFragmentSubcomponent extends AndroidInjector<QCFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QCFragment> {}
  }
}
