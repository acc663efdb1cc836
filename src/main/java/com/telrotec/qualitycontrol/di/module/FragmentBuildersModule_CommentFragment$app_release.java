/*
 * Makes CommentFragment injectable by tying its class key to a builder for a fragment-level child
 * component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.di.scope.FragmentScope;
import com.telrotec.qualitycontrol.ui.home.comment.CommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, so it
 * sees that parent's bindings.
 */
@Module(subcomponents = {FragmentBuildersModule_CommentFragment$app_release.CommentFragmentSubcomponent.class})
public abstract class FragmentBuildersModule_CommentFragment$app_release {

  private FragmentBuildersModule_CommentFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {

    /**
     * create takes the fragment, binds it as an instance, then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentFragment> {}
  }
}
