/*
 * Gives a HomeActivity its DispatchingAndroidInjector for Fragment types by writing the field
 * directly. injectMembers asks the stored Provider on each call, so the activity receives whatever
 * the provider yields at that time. The static injectDispatchingAndroidInjector lets a caller set
 * the field from an instance it already holds.
 */
package com.telrotec.qualitycontrol.ui.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // The field is assigned without a null check, so a null from the provider is stored as it is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
