/*
 * Registers TaskBoardFragment for injection, keyed by its class and served by a child component
 * scoped to the fragment.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of the component that includes this module.
 */
@Module(subcomponents = {FragmentBuildersModule_TaskBoardFragment$app_release.TaskBoardFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_TaskBoardFragment$app_release {

  private FragmentBuildersModule_TaskBoardFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TaskBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskBoardFragmentSubcomponent.Builder builder);

  // Has no modules of its own, so it injects the fragment from parent bindings plus the seeded
  // instance.
  @FragmentScope
  @Subcomponent
  public interface TaskBoardFragmentSubcomponent extends AndroidInjector<TaskBoardFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskBoardFragment> {}
  }
}
