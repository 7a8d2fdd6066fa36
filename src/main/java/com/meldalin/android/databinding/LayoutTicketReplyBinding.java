/*
 * Holds the five views of a ticket reply row, a LinearLayout and four TextViews, as final fields
 * filled once through the protected constructor. There are no bindable variables or setters.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_ticket_reply: the reply of support to a ticket.
 */
public abstract class LayoutTicketReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clChatRow;
  @NonNull
  public final TextView txtChatDateTime;
  @NonNull
  public final TextView txtMessage;
  @NonNull
  public final TextView txtUserName;
  @NonNull
  public final TextView txtUserNameView;

  /**
   * The four TextView arguments share one type, so their order, alphabetical by field name, must
   * be kept exactly.
   */
  protected LayoutTicketReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clChatRow, TextView txtChatDateTime, TextView txtMessage, TextView txtUserName, TextView txtUserNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatRow = clChatRow;
    this.txtChatDateTime = txtChatDateTime;
    this.txtMessage = txtMessage;
    this.txtUserName = txtUserName;
    this.txtUserNameView = txtUserNameView;
  }
}
