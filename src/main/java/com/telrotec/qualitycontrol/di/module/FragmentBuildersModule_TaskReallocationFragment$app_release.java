/*
 * Registers how TaskReallocationFragment gets injected: the module declares a fragment-scoped
 * subcomponent and binds its Builder into Dagger's map of AndroidInjector factories keyed by the
 * fragment class, so a lookup by that class yields this builder.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that maps fragments to the {@link AndroidInjector} builders they need. In this case, it
 * maps {@link com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragment}.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_TaskReallocationFragment$app_release.TaskReallocationFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_TaskReallocationFragment$app_release {
    /**
     * Private constructor, because the abstract module is only read for its bindings.
     */
    private FragmentBuildersModule_TaskReallocationFragment$app_release() { }

    /**
     * The class key must be unique in the map, so a second entry keyed by TaskReallocationFragment
     * would be a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(TaskReallocationFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TaskReallocationFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TaskReallocationFragmentSubcomponent extends AndroidInjector<TaskReallocationFragment> {
        /**
         * The empty body is enough because the inherited AndroidInjector.Builder creates the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TaskReallocationFragment> {

        }
    }
}
