/*
 * Empty view model for the comment screen that adds nothing to MYBaseViewModel.
 */
package com.welsalia.incense.module.main.comment

import android.app.Application

import com.welsalia.incense.module.base.MYBaseViewModel

class CommentViewModel(app: Application) : MYBaseViewModel(app) {

}
