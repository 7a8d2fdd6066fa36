/*
 * The bike issue screen, built on reportForm with the vehicle field and the photo. The photo
 * callback uploads the file through the background call manager under its file name, with the
 * ticket upload type. reportForm puts that same file name in the ticket's attachments before the
 * ticket is sent.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue

import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportBinding
import com.meldalin.android.ui.main.menu.reportissue.reportForm
import com.meldalin.android.utility.S3ImageUploadTypeEnum
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Reports a problem with a bike, with a photo of it that is uploaded as the ticket is sent. */
@AndroidEntryPoint(BaseActivity::class)
class ReportBikeIssueActivity : Hilt_ReportBikeIssueActivity<ActivityReportBinding, ReportBikeIssueViewModel>() {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun init() = reportForm(R.string.Report_BikeIssue, withVehicle = true) {
        backgroundCallManager.getS3UploadAsync(UploadImageRequest(it.name, S3ImageUploadTypeEnum.TICKET.imageType), it)
    }

    /**
     * Empty, because reportForm registers every observer.
     */
    override fun observeEvents() {}
}
