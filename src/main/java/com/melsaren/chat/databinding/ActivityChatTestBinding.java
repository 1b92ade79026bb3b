/*
 * Binds the chat screen layout, whose root is a CustomRelativeLayout, to twenty-two typed public
 * fields plus a private root. The two inflate methods inflate the layout and hand the tree to
 * bind, which fetches twenty-one children by ID in a fixed order and casts the root for the
 * remaining field. A missing child stops bind at the first gap and raises an exception naming that
 * resource. After construction the fields are final, so the object can serve the whole life of its
 * view tree.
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
import androidx.viewbinding.ViewBinding;

import com.melsaren.chat.R;
import com.melsaren.chat.widget.CustomRelativeLayout;

public final class ActivityChatTestBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView_;

  @NonNull
  public final ImageView backToPre;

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

  @NonNull
  public final LinearLayout lySendView;

  @NonNull
  public final RelativeLayout lyYyin;

  /**
   * bind passes the same root object for this field and for rootView_, so this and getRoot refer
   * to one view.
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
   * The first and nineteenth arguments receive the same instance from bind; the constructor stores
   * each without checking.
   */
  private ActivityChatTestBinding(@NonNull CustomRelativeLayout rootView_,
      @NonNull ImageView backToPre, @NonNull LinearLayout btmView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBq, @NonNull TextView btnSend, @NonNull TextView btnSendRadio,
      @NonNull ImageView chatDetail, @NonNull LinearLayout chooseImg, @NonNull EditText editMsg,
      @NonNull ImageView imgJp, @NonNull ImageView imgYyin, @NonNull ImageView imgYyinGif,
      @NonNull FrameLayout lyEmoji, @NonNull LinearLayout lyImgContent, @NonNull FrameLayout lyRadio,
      @NonNull LinearLayout lySendView, @NonNull RelativeLayout lyYyin,
      @NonNull CustomRelativeLayout rootView, @NonNull LinearLayout sendHb,
      @NonNull LinearLayout takePhone, @NonNull TextView titleTv, @NonNull RelativeLayout titleView) {
    this.rootView_ = rootView_;
    this.backToPre = backToPre;
    this.btmView = btmView;
    this.btnAdd = btnAdd;
    this.btnBq = btnBq;
    this.btnSend = btnSend;
    this.btnSendRadio = btnSendRadio;
    this.chatDetail = chatDetail;
    this.chooseImg = chooseImg;
    this.editMsg = editMsg;
    this.imgJp = imgJp;
    this.imgYyin = imgYyin;
    this.imgYyinGif = imgYyinGif;
    this.lyEmoji = lyEmoji;
    this.lyImgContent = lyImgContent;
    this.lyRadio = lyRadio;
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
    return rootView_;
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout parameters; attaching is left to the
    // explicit addView below, so the two steps stay under this method's control.
    View root = inflater.inflate(R.layout.activity_chat_test, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTestBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so that the throw after the block can name the view
    // that failed.
    int id;
    missingId: {
      // Order matters only for error reporting: with back_to_pre and title_view both missing, the
      // message names back_to_pre.
      id = R.id.back_to_pre;
      ImageView backToPre = rootView.findViewById(id);
      if (backToPre == null) {
        break missingId;
      }

      id = R.id.btm_view;
      LinearLayout btmView = rootView.findViewById(id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_bq;
      ImageView btnBq = rootView.findViewById(id);
      if (btnBq == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_radio;
      TextView btnSendRadio = rootView.findViewById(id);
      if (btnSendRadio == null) {
        break missingId;
      }

      id = R.id.chat_detail;
      ImageView chatDetail = rootView.findViewById(id);
      if (chatDetail == null) {
        break missingId;
      }

      id = R.id.choose_img;
      LinearLayout chooseImg = rootView.findViewById(id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.edit_msg;
      // The assignment carries an implicit cast, so a view at edit_msg that is not an EditText
      // throws ClassCastException here rather than a NullPointerException below.
      EditText editMsg = rootView.findViewById(id);
      if (editMsg == null) {
        break missingId;
      }

      id = R.id.img_jp;
      ImageView imgJp = rootView.findViewById(id);
      if (imgJp == null) {
        break missingId;
      }

      id = R.id.img_yyin;
      ImageView imgYyin = rootView.findViewById(id);
      if (imgYyin == null) {
        break missingId;
      }

      id = R.id.img_yyin_gif;
      ImageView imgYyinGif = rootView.findViewById(id);
      if (imgYyinGif == null) {
        break missingId;
      }

      id = R.id.lyEmoji;
      FrameLayout lyEmoji = rootView.findViewById(id);
      if (lyEmoji == null) {
        break missingId;
      }

      id = R.id.ly_img_content;
      LinearLayout lyImgContent = rootView.findViewById(id);
      if (lyImgContent == null) {
        break missingId;
      }

      id = R.id.ly_radio;
      FrameLayout lyRadio = rootView.findViewById(id);
      if (lyRadio == null) {
        break missingId;
      }

      id = R.id.ly_send_view;
      LinearLayout lySendView = rootView.findViewById(id);
      if (lySendView == null) {
        break missingId;
      }

      id = R.id.ly_yyin;
      RelativeLayout lyYyin = rootView.findViewById(id);
      if (lyYyin == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so it is cast instead of looked up. A root of
      // another class throws ClassCastException here, before send_hb, take_phone, title_tv and
      // title_view are checked.
      CustomRelativeLayout rootView1 = (CustomRelativeLayout) rootView;

      id = R.id.send_hb;
      LinearLayout sendHb = rootView.findViewById(id);
      if (sendHb == null) {
        break missingId;
      }

      id = R.id.take_phone;
      LinearLayout takePhone = rootView.findViewById(id);
      if (takePhone == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast again for the first argument; rootView1 already holds the same object, so
      // the two root fields end up identical.
      return new ActivityChatTestBinding((CustomRelativeLayout) rootView, backToPre, btmView,
          btnAdd, btnBq, btnSend, btnSendRadio, chatDetail, chooseImg, editMsg, imgJp, imgYyin,
          imgYyinGif, lyEmoji, lyImgContent, lyRadio, lySendView, lyYyin, rootView1, sendHb,
          takePhone, titleTv, titleView);
    }
    // Runs only when a break left the block; getResourceName turns the recorded ID into its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
