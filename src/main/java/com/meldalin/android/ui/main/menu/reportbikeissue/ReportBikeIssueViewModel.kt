/*
 * Gives the bike issue screen its own view model type while keeping all of ReportViewModel's
 * behaviour.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue

import android.content.Context
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel
import com.meldalin.common.repository.RemoteRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReportBikeIssueViewModel @Inject constructor(
    @ApplicationContext context: Context,
    remoteRepository: RemoteRepository
) : ReportViewModel(context, remoteRepository)
