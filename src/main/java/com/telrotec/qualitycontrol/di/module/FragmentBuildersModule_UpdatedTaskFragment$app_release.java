/*
 * Registers injection for UpdatedTaskFragment: the module declares a fragment-scoped subcomponent
 * and puts that subcomponent's Builder into Dagger's class-keyed map of AndroidInjector factories,
 * so the fragment class maps to this builder.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that maps fragments to the {@link AndroidInjector} builders they need. In this case, it
 * maps {@link com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskFragment}.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_UpdatedTaskFragment$app_release.UpdatedTaskFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_UpdatedTaskFragment$app_release {
    /**
     * Private constructor, because the abstract module only carries bindings.
     */
    private FragmentBuildersModule_UpdatedTaskFragment$app_release() { }

    /**
     * Adds one map entry keyed by UpdatedTaskFragment; Dagger rejects a second entry under the
     * same key.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdatedTaskFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UpdatedTaskFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface UpdatedTaskFragmentSubcomponent extends AndroidInjector<UpdatedTaskFragment> {
        /**
         * The inherited builder methods suffice, so the body stays empty.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdatedTaskFragment> {

        }
    }
}
