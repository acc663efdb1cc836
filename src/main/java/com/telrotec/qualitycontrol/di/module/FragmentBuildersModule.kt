/*
 * Tells Dagger which fragments can receive member injection through dagger.android. Each abstract
 * method marked with ContributesAndroidInjector makes Dagger's annotation processor generate a
 * subcomponent and an injector factory for the fragment type it returns. The class is abstract
 * because these methods never run and need no bodies. At injection time, dagger.android looks up
 * the factory by the fragment's class, creates a fresh subcomponent for that fragment instance and
 * injects its fields. Injecting a fragment type that has no method here fails at runtime, because
 * no injector factory is bound for it.
 */
package com.telrotec.qualitycontrol.di.module

import com.telrotec.qualitycontrol.di.scope.FragmentScope
import com.telrotec.qualitycontrol.ui.home.HomeFragment
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskFragment
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcFragment
import com.telrotec.qualitycontrol.ui.home.comment.CommentFragment
import com.telrotec.qualitycontrol.ui.home.conver.ConvertQcToNcFragment
import com.telrotec.qualitycontrol.ui.home.history.HistoryFragment
import com.telrotec.qualitycontrol.ui.home.nc.NCFragment
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNCFragment
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskFragment
import com.telrotec.qualitycontrol.ui.home.qc.QCFragment
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQCFragment
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQCMainListDetailsfragment
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQCSubListFragment
import com.telrotec.qualitycontrol.ui.home.setting.SettingFragment
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardFragment
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionFragment
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsFragment
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationFragment
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * to make module abstract to avoid implementation for it as all will be injected by dagger
 * such method will annotated with {@link ContributesAndroidInjector}
 * */
@Module
abstract class FragmentBuildersModule {

    /**
     * FragmentScope on a contributed injector scopes the generated subcomponent. Bindings marked
     * with that scope are created once per injected fragment instance and shared only within that
     * fragment's subcomponent. Every method below follows the same pattern, so adding a new
     * injectable fragment means copying this three-line block with the new return type.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun homeFragment(): HomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun QCFragment(): QCFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pendingQCFragment(): PendingQCFragment

    /**
     * Dagger keys the generated injector by the return type, not by the method name. So this name,
     * which differs from the type, has no effect on which fragment gets injected. Declaring two
     * methods with the same return type would give a duplicate binding error at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pendingPendingQCSubListFragment(): PendingQCSubListFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pendingQCMainListDetailsfragment(): PendingQCMainListDetailsfragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun settingFragment(): SettingFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun CommentFragment(): CommentFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun taskCompletionFragment(): TaskCompletionFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun ConvertQcToNcFragment(): ConvertQcToNcFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun taskReallocationFragment(): TaskReallocationFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun taskReallocationDetailsFragment(): TaskReallocationDetailsFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun AlertTaskFragment(): AlertTaskFragment


    /**
     * As with the other methods, only the PendingTaskFragment return type matters to Dagger. The
     * method name is never called.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun PendingTaskFragmentFragment(): PendingTaskFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun UpdatedTaskFragment(): UpdatedTaskFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun NCFragment(): NCFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun pendingNCFragment(): PendingNCFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun HistoryFragment(): HistoryFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun taskBoardFragment(): TaskBoardFragment


    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun ApprovedQcFragment(): ApprovedQcFragment


}
