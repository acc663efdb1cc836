/*
 * Supplies the factory that injects ApprovedQcFragment, which is reached through a class-keyed map
 * of injector factories.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_ApprovedQcFragment$app_release.ApprovedQcFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_ApprovedQcFragment$app_release {

  // Private and never called, because the module holds only abstract bindings and so no instance
  // is ever needed.
  private FragmentBuildersModule_ApprovedQcFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovedQcFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovedQcFragmentSubcomponent.Builder builder);

  // Scoped bindings here are created once per subcomponent, and one subcomponent is built for each
  // injected fragment.
  @FragmentScope
  @Subcomponent
  public interface ApprovedQcFragmentSubcomponent extends AndroidInjector<ApprovedQcFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApprovedQcFragment> {}
  }
}
