/*
 * Supplies injection for TaskCompletionFragment, linking its class key to a builder for a
 * fragment-scoped child component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_TaskCompletionFragment$app_release.TaskCompletionFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_TaskCompletionFragment$app_release {

  private FragmentBuildersModule_TaskCompletionFragment$app_release() {}

  // Binds adds no logic; it exposes the builder as the map's factory for exactly this class.
  @Binds
  @IntoMap
  @ClassKey(TaskCompletionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskCompletionFragmentSubcomponent.Builder builder);

  // A fresh subcomponent is built for each inject call, so its scoped bindings are not shared
  // between fragment instances.
  @FragmentScope
  @Subcomponent
  public interface TaskCompletionFragmentSubcomponent extends AndroidInjector<TaskCompletionFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskCompletionFragment> {}
  }
}
