package com.telrotec.qualitycontrol.ui.home.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the CommentViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class CommentFactory @Inject constructor(private val mCommentViewModel: CommentViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CommentViewModel::class.java)) {
            return mCommentViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
