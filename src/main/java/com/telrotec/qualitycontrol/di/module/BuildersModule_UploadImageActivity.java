/*
 * Lets UploadImageActivity be injected through a map entry that points to the builder of its own
 * child component.
 */
package com.telrotec.qualitycontrol.di.module;

import com.telrotec.qualitycontrol.ui.home.UploadImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BuildersModule_UploadImageActivity.UploadImageActivitySubcomponent.class})
public abstract class BuildersModule_UploadImageActivity {

  private BuildersModule_UploadImageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UploadImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadImageActivitySubcomponent.Builder builder);

  // Has no scope and lists no modules, so members of UploadImageActivity are filled only from the
  // enclosing component's bindings plus the seeded activity itself.
  @Subcomponent
  public interface UploadImageActivitySubcomponent extends AndroidInjector<UploadImageActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadImageActivity> {}
  }
}
