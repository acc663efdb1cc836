/*
 * Makes TaskReallocationDetailsFragment injectable by mapping its class to the builder of a child
 * component scoped to that fragment.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FragmentBuildersModule_TaskReallocationDetailsFragment$app_release.TaskReallocationDetailsFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_TaskReallocationDetailsFragment$app_release {

  // Private, because the module holds only abstract bindings and is never instantiated.
  private FragmentBuildersModule_TaskReallocationDetailsFragment$app_release() {}

  // Without this entry, injecting the fragment fails at run time because no factory matches its
  // class.
  @Binds
  @IntoMap
  @ClassKey(TaskReallocationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskReallocationDetailsFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface TaskReallocationDetailsFragmentSubcomponent extends AndroidInjector<TaskReallocationDetailsFragment> {

    /**
     * create seeds the fragment as a binding, then builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskReallocationDetailsFragment> {}
  }
}
