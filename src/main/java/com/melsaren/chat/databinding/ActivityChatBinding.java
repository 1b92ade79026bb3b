/*
 * Holds every view of the chat screen layout: inflate creates R.layout.activity_chat, and bind
 * resolves its required children by id, from the title bar and the message RecyclerView with its
 * SmartRefreshLayout to the input row, the buttons and the ly* containers. The root is a
 * CustomRelativeLayout kept twice, privately as rootLayout for getRoot and publicly as rootView.
 * bind checks the ids one after another and throws NullPointerException naming the first missing
 * one, so a returned binding has no null fields.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsaren.chat.R;
import com.melsaren.chat.widget.CustomRelativeLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final CustomRelativeLayout rootLayout;

  @NonNull
  public final ImageView backToPre;

  /**
   * Declared as a plain View because bind uses the result of findViewById without a cast, so any
   * view type with the block id is accepted.
   */
  @NonNull
  public final View block;

  @NonNull
  public final LinearLayout btmView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBq;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnSendRadio;

  @NonNull
  public final ImageView chatDetail;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chooseImg;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final ImageView imgJp;

  @NonNull
  public final ImageView imgYyin;

  @NonNull
  public final ImageView imgYyinGif;

  @NonNull
  public final FrameLayout lyEmoji;

  @NonNull
  public final LinearLayout lyImgContent;

  @NonNull
  public final FrameLayout lyRadio;

  /**
   * Must be a SmartRefreshLayout; a different view type with this id fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout lyRefresh;

  @NonNull
  public final LinearLayout lySendView;

  @NonNull
  public final RelativeLayout lyYyin;

  /**
   * Public alias of the root. bind passes the same object for this field and for the private
   * rootLayout, so changes through either affect one view.
   */
  @NonNull
  public final CustomRelativeLayout rootView;

  @NonNull
  public final LinearLayout sendHb;

  @NonNull
  public final LinearLayout takePhone;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityChatBinding(@NonNull CustomRelativeLayout rootLayout, @NonNull ImageView backToPre,
      @NonNull View block, @NonNull LinearLayout btmView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBq, @NonNull TextView btnSend, @NonNull TextView btnSendRadio,
      @NonNull ImageView chatDetail, @NonNull RecyclerView chatList,
      @NonNull LinearLayout chooseImg, @NonNull EditText editMsg, @NonNull ImageView imgJp,
      @NonNull ImageView imgYyin, @NonNull ImageView imgYyinGif, @NonNull FrameLayout lyEmoji,
      @NonNull LinearLayout lyImgContent, @NonNull FrameLayout lyRadio,
      @NonNull SmartRefreshLayout lyRefresh, @NonNull LinearLayout lySendView,
      @NonNull RelativeLayout lyYyin, @NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout sendHb, @NonNull LinearLayout takePhone, @NonNull TextView titleTv,
      @NonNull RelativeLayout titleView) {
    this.rootLayout = rootLayout;
    this.backToPre = backToPre;
    this.block = block;
    this.btmView = btmView;
    this.btnAdd = btnAdd;
    this.btnBq = btnBq;
    this.btnSend = btnSend;
    this.btnSendRadio = btnSendRadio;
    this.chatDetail = chatDetail;
    this.chatList = chatList;
    this.chooseImg = chooseImg;
    this.editMsg = editMsg;
    this.imgJp = imgJp;
    this.imgYyin = imgYyin;
    this.imgYyinGif = imgYyinGif;
    this.lyEmoji = lyEmoji;
    this.lyImgContent = lyImgContent;
    this.lyRadio = lyRadio;
    this.lyRefresh = lyRefresh;
    this.lySendView = lySendView;
    this.lyYyin = lyYyin;
    this.rootView = rootView;
    this.sendHb = sendHb;
    this.takePhone = takePhone;
    this.titleTv = titleTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    // Returns the root layout object, the same one that is visible as rootView.
    return rootLayout;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent-specific layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the
    // CustomRelativeLayout itself, which bind needs to cast. Attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-four ids are tried in order, each stored in id before its lookup. A null result
    // breaks out with id naming that view.
    missingId: {
      id = R.id.back_to_pre;
      ImageView backToPre = (ImageView) rootView.findViewById(id);
      if (backToPre == null) {
        break missingId;
      }

      id = R.id.block;
      // No cast here, which matches the View-typed block field.
      View block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.btm_view;
      LinearLayout btmView = (LinearLayout) rootView.findViewById(id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = (ImageView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_bq;
      ImageView btnBq = (ImageView) rootView.findViewById(id);
      if (btnBq == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = (TextView) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_radio;
      TextView btnSendRadio = (TextView) rootView.findViewById(id);
      if (btnSendRadio == null) {
        break missingId;
      }

      id = R.id.chat_detail;
      ImageView chatDetail = (ImageView) rootView.findViewById(id);
      if (chatDetail == null) {
        break missingId;
      }

      id = R.id.chat_list;
      // findViewById searches the whole tree under rootView, so these ids may sit at any depth
      // below the root.
      RecyclerView chatList = (RecyclerView) rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.choose_img;
      LinearLayout chooseImg = (LinearLayout) rootView.findViewById(id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.edit_msg;
      EditText editMsg = (EditText) rootView.findViewById(id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.img_jp;
      ImageView imgJp = (ImageView) rootView.findViewById(id);
      if (imgJp == null) {
        break missingId;
      }

      id = R.id.img_yyin;
      ImageView imgYyin = (ImageView) rootView.findViewById(id);
      if (imgYyin == null) {
        break missingId;
      }

      id = R.id.img_yyin_gif;
      ImageView imgYyinGif = (ImageView) rootView.findViewById(id);
      if (imgYyinGif == null) {
        break missingId;
      }

      id = R.id.lyEmoji;
      FrameLayout lyEmoji = (FrameLayout) rootView.findViewById(id);
      if (lyEmoji == null) {
        break missingId;
      }

      id = R.id.ly_img_content;
      LinearLayout lyImgContent = (LinearLayout) rootView.findViewById(id);
      if (lyImgContent == null) {
        break missingId;
      }

      id = R.id.ly_radio;
      FrameLayout lyRadio = (FrameLayout) rootView.findViewById(id);
      if (lyRadio == null) {
        break missingId;
      }

      id = R.id.ly_refresh;
      SmartRefreshLayout lyRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (lyRefresh == null) {
        break missingId;
      }

      id = R.id.ly_send_view;
      LinearLayout lySendView = (LinearLayout) rootView.findViewById(id);
      if (lySendView == null) {
        break missingId;
      }

      id = R.id.ly_yyin;
      RelativeLayout lyYyin = (RelativeLayout) rootView.findViewById(id);
      if (lyYyin == null) {
        break missingId;
      }

      // The root is taken as it is instead of searched for. This cast throws ClassCastException if
      // the layout root is not a CustomRelativeLayout, and it runs before the last four lookups.
      CustomRelativeLayout rootLayout = (CustomRelativeLayout) rootView;

      id = R.id.send_hb;
      LinearLayout sendHb = (LinearLayout) rootView.findViewById(id);
      if (sendHb == null) {
        break missingId;
      }

      id = R.id.take_phone;
      LinearLayout takePhone = (LinearLayout) rootView.findViewById(id);
      if (takePhone == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = (RelativeLayout) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root field and the public rootView
      // field.
      return new ActivityChatBinding(rootLayout, backToPre, block, btmView,
          btnAdd, btnBq, btnSend, btnSendRadio, chatDetail, chatList, chooseImg, editMsg, imgJp,
          imgYyin, imgYyinGif, lyEmoji, lyImgContent, lyRadio, lyRefresh, lySendView, lyYyin,
          rootLayout, sendHb, takePhone, titleTv, titleView);
    }
    // For example, with every view present except take_phone, the checks pass send_hb and then
    // break with id equal to R.id.take_phone. The exception names that resource, and title_tv and
    // title_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
