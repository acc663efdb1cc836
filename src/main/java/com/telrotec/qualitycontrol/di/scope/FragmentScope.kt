package com.telrotec.qualitycontrol.di.scope

import javax.inject.Scope

/** One instance per fragment subcomponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
