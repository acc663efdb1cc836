/*
 * Makes HomeActivity injectable: a map entry keyed by its class leads to a builder for an
 * activity-scoped child component, which also includes the bindings of ActivityBuilderModule and
 * FragmentBuildersModule.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.ActivityScope;
import com.telrotec.qualitycontrol.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_HomeActivity$app_release.HomeActivitySubcomponent.class})
public abstract class BuildersModule_HomeActivity$app_release {

  private BuildersModule_HomeActivity$app_release() {}

  // Adds the builder to the injector-factory map under HomeActivity's class. The dispatching
  // injector finds it by the activity's runtime class, and a second entry with the same key is
  // rejected when the graph is built.
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
    modules = {
      ActivityBuilderModule.class,
      FragmentBuildersModule.class,
    }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
