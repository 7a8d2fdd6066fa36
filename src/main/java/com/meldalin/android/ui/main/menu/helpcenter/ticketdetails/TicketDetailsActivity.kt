/*
 * Loads one help ticket by id and shows its description, its reply and its attachment. init themes
 * the buttons and the reply avatar, sets up both lists and requests the details when an id is
 * present. observeEvents handles back and contact-support actions and the state of the details
 * call. On success, the ticket feeds the content list and the views. On error, exception or any
 * other status, a failure bottom sheet opens through showSuccessAndFailDialog.
 */
package com.meldalin.android.ui.main.menu.helpcenter.ticketdetails

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityTicketDetailsBinding
import com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.getDateTime
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TicketDetailsActivity : Hilt_TicketDetailsActivity<ActivityTicketDetailsBinding, TicketDetailsViewModel>() {

    private val layoutId = R.layout.activity_ticket_details

    // The ticket id arrives in a nested bundle stored under the same key
    private val bundle : Bundle? by lazy {
        intent.extras?.getBundle(BundleConstant.OBJ_TICKET_ID)
    }

    /**
     * This is null when the extras, the nested bundle or the string is missing. In that case init
     * makes no request, so no result ever arrives and the screen shows no ticket data.
     */
    private val ticketId : String? by lazy {
        bundle?.getString(BundleConstant.OBJ_TICKET_ID)
    }

    override fun getLayoutId(): Int = layoutId

    override fun init() {

        binding.btnContactSupport.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnContactSupport.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.btnReOpenTicket.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnReOpenTicket.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        
        binding.layoutReplay.txtUserNameView.backgroundTintList = ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
        binding.layoutReplay.txtUserNameView.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        // The vertical linear layout applies only to the details list. The photo list gets no
        // layout manager here.
        binding.rvTicketDetails.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvTicketDetails.setHasFixedSize(true)
        binding.rvTicketPhotos.setHasFixedSize(true)

        ticketId?.let { id ->
            viewModel.getHelpTicketDetails(id)
        }
    }

    override fun observeEvents() {

        viewModel.actionEvent.observe(this) { action ->
            when (action) {

                is TicketDetailsViewContract.OnBackEvent -> finish()
                is TicketDetailsViewContract.OnContactSupportEvent -> {
                    val intent = Intent(this, ContactUsActivity::class.java)
                    startActivity(intent)
                }
            }

        }

        // Every call result passes through this one observer. The first branch fills the views,
        // and every other branch opens the failure sheet.
        viewModel.callGetTicketDetails.observe(this) { apiState ->
            when (apiState.status) {

                DataStatus.SUCCESS -> {

                    // This list holds at most the single ticket from the response. It stays empty
                    // when data, its data or its ticket is null, and the content adapter then
                    // receives an empty list.
                    val ticketsArray: ArrayList<TicketsItem> = ArrayList()
                    apiState.data?.let { baseResponse ->
                        baseResponse.data?.let { data ->
                            data.ticket?.let { ticketData ->
                                ticketsArray.add(ticketData)

                                binding.txtDescription.text = ticketData.description.toString()
                                binding.isShowDescription = true

                                // The reply row is shown only when a reply exists. Otherwise it is
                                // hidden, so a row from an earlier result does not stay visible.
                                if (ticketData.reply != null) {

                                    (if (ticketData.assignToData != null && ticketData.assignToData?.firstName != null) {
                                        // listOfNotNull drops a null last name. For example, first
                                        // "A" with last null gives "A", and first "A" with last
                                        // "B" gives "A B". The whole expression is null when
                                        // assignToData or its first name is null, and the run
                                        // block below then handles that case.
                                        listOfNotNull(ticketData.assignToData?.firstName, ticketData.assignToData?.lastName).joinToString(" ")
                                    } else { null })?.let { assigneeName ->

                                        if (ticketData.assignToData != null) {
                                            binding.layoutReplay.txtUserName.text = assigneeName
                                        } else {
                                            binding.layoutReplay.txtUserName.text = getString(R.string.app_name)+" Support"
                                        }
                                        // The avatar text is built from the same joined name that
                                        // is shown as the sender.
                                        binding.layoutReplay.txtUserNameView.text = Helpers.createNameThumbnail(applicationContext, assigneeName)
                                        binding.layoutReplay.clChatRow.visible()

                                        binding.isShowDivider = true

                                        binding.layoutReplay.txtMessage.text = ticketData.reply.toString()
                                        binding.layoutReplay.txtChatDateTime.text = ticketData.updatedAt?.toLong().getDateTime()
                                    } ?: run {

                                        binding.layoutReplay.txtUserName.text = getString(R.string.app_name)+" Support"
                                        binding.layoutReplay.txtUserNameView.text = Helpers.createNameThumbnail(applicationContext, getString(R.string.app_name))
                                        binding.layoutReplay.clChatRow.visible()

                                        binding.isShowDivider = true

                                        binding.layoutReplay.txtMessage.text = ticketData.reply.toString()
                                        // The date comes from updatedAt converted to Long and
                                        // formatted by getDateTime, the same as in the assignee
                                        // branch.
                                        binding.layoutReplay.txtChatDateTime.text = ticketData.updatedAt?.toLong().getDateTime()
                                    }

                                } else {
                                    binding.layoutReplay.clChatRow.gone()
                                }

                                // Attachments is treated as one string. Both null and the empty
                                // string hide the photo list and its label.
                                if (ticketData.attachments != null && ticketData.attachments != "") {
                                    binding.rvTicketPhotos.visible()
                                    binding.isShowAttachment = true
                                    binding.txtAttachPhoto.visible()
                                    val imgArray: ArrayList<String> = arrayListOf()
                                    imgArray.add(ticketData.attachments.toString())
                                    // The photo adapter receives a one-element list that holds the
                                    // whole attachments string.
                                    binding.rvTicketPhotos.adapter = viewModel.getAdapterTicketPhotos(imgArray)
                                } else {
                                    binding.rvTicketPhotos.gone()
                                    binding.txtAttachPhoto.gone()
                                }
                            }
                        }
                    }

                    // This runs outside the nested lets, so every success replaces the content
                    // adapter, even when no ticket came back.
                    binding.rvTicketDetails.adapter = viewModel.getAdapterTicketContent(ticketsArray)
                }

                DataStatus.ERROR -> {
                    // ERROR and EXCEPTION both show the call's error message in the failure sheet.
                    showSuccessAndFailDialog(false, apiState.errorMessage.toString())
                }

                DataStatus.EXCEPTION -> {
                    showSuccessAndFailDialog(false, apiState.errorMessage.toString())
                }

                else -> showSuccessAndFailDialog(false, BundleAppConstant.something_Went_Wrong)
            }
        }

    }

    /**
     * Builds the bottom sheet arguments and shows it. Every call in this activity passes false, so
     * the sheet always gets the failed title and the "Cancel" type. The progress indicator is
     * always turned off.
     */
    private fun showSuccessAndFailDialog(isSuccess: Boolean, message: String) {

        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.show_Indicator, false)
        if (isSuccess) {
            bundle.putString(BundleConstant.title, getString(R.string.Success_Title))
        } else {
            bundle.putString(BundleConstant.title, getString(R.string.Failed_Title))
            // The type value is set only for failures. A success sheet leaves it unset.
            bundle.putString(BundleConstant.type, "Cancel")
        }
        bundle.putString(BundleConstant.message, message)

        val dialog = SuccessBottomSheetDialog()
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }
}
