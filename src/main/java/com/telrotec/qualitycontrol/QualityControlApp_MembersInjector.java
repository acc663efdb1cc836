/*
 * Copies two dispatching injectors, one for activities and one for fragments, into the matching
 * fields of a QualityControlApp. create wraps the two providers in an injector object.
 * injectMembers then asks each provider for a value on every call and hands it to the static
 * setter. Those setters can also be used on their own when the values are already at hand.
 */
package com.telrotec.qualitycontrol;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QualityControlApp_MembersInjector implements MembersInjector<QualityControlApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public QualityControlApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<QualityControlApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new QualityControlApp_MembersInjector(activityInjectorProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QualityControlApp instance) {
    // Each call asks the providers anew, so the instance receives whatever they return at that
    // moment. The activity injector is always set before the fragment injector.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectActivityInjector(QualityControlApp instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectFragmentInjector(QualityControlApp instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
