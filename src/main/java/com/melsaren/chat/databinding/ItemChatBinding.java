/*
 * Holds typed handles to the children of the item_chat layout, so callers can reach each one
 * without doing their own lookups. Callers get an instance from one of the two inflate overloads
 * or by passing an already inflated root to bind. Both routes end in bind, which looks up all 34
 * child IDs in a fixed order and only then calls the private constructor. Because bind is the only
 * caller of that constructor, every field is assigned once from a non-null view. If any ID is
 * missing under the root, bind throws instead of returning a partly filled binding.
 */
package com.melsaren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melsaren.chat.R;

public final class ItemChatBinding implements ViewBinding {
  /**
   * This is the root handed to bind, kept private and exposed through getRoot; the cast in bind
   * enforces its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field maps to the R.id of the same name in snake_case, e.g. chatTime to chat_time
   * and lySendHbMsg to ly_send_hb_msg, and holds the view that findViewById found for that ID
   * under the root.
   */
  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView iconSendAudioLogo;

  @NonNull
  public final ImageView imgReceiveRadioLogo;

  /**
   * It is typed as plain View, so a widget of any class with the last_space ID satisfies bind, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View lastSpace;

  /**
   * lyMp and lyMp1 come from two separate IDs, ly_mp and ly_mp1, so they are distinct views; the
   * same holds for the other field pairs that differ only by a trailing 1.
   */
  @NonNull
  public final LinearLayout lyMp;

  @NonNull
  public final LinearLayout lyMp1;

  @NonNull
  public final LinearLayout lyReceive;

  @NonNull
  public final RelativeLayout lyReceiveDefaultMsg;

  @NonNull
  public final RelativeLayout lyReceiveHbMsg;

  @NonNull
  public final RelativeLayout lyReceiveRadio;

  @NonNull
  public final RelativeLayout lyReceiveVideo;

  @NonNull
  public final RelativeLayout lySend;

  @NonNull
  public final RelativeLayout lySendDefaultMsg;

  @NonNull
  public final RelativeLayout lySendHbMsg;

  @NonNull
  public final RelativeLayout lySendMp;

  @NonNull
  public final RelativeLayout lySendRadio;

  @NonNull
  public final RelativeLayout lySendVideo;

  @NonNull
  public final LinearLayout mpReceive;

  /**
   * RoundedImageView comes from an external library, and bind assigns it through the generic
   * findViewById, so the layout must declare that class or a subclass at these IDs.
   */
  @NonNull
  public final RoundedImageView mpReceiveUserHead;

  @NonNull
  public final TextView mpReceiveUserName;

  @NonNull
  public final TextView mpReceiveUserNum;

  @NonNull
  public final RoundedImageView mpUserHead;

  @NonNull
  public final TextView mpUserName;

  @NonNull
  public final TextView mpUserNum;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgContent1;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final ImageView msgImg1;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final TextView receiveName1;

  @NonNull
  public final RoundedImageView receiveUserHead;

  @NonNull
  public final RoundedImageView receiveUserHead1;

  @NonNull
  public final RoundedImageView sendUserHead;

  @NonNull
  public final RoundedImageView sendUserHead1;

  /**
   * The constructor is private, so bind is the only way in, and bind passes its locals in exactly
   * this order. Ten RelativeLayout parameters sit side by side, so two swapped arguments would
   * still compile but would wire a field to the wrong view.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTime,
      @NonNull ImageView iconSendAudioLogo, @NonNull ImageView imgReceiveRadioLogo,
      @NonNull View lastSpace, @NonNull LinearLayout lyMp, @NonNull LinearLayout lyMp1,
      @NonNull LinearLayout lyReceive, @NonNull RelativeLayout lyReceiveDefaultMsg,
      @NonNull RelativeLayout lyReceiveHbMsg, @NonNull RelativeLayout lyReceiveRadio,
      @NonNull RelativeLayout lyReceiveVideo, @NonNull RelativeLayout lySend,
      @NonNull RelativeLayout lySendDefaultMsg, @NonNull RelativeLayout lySendHbMsg,
      @NonNull RelativeLayout lySendMp, @NonNull RelativeLayout lySendRadio,
      @NonNull RelativeLayout lySendVideo, @NonNull LinearLayout mpReceive,
      @NonNull RoundedImageView mpReceiveUserHead, @NonNull TextView mpReceiveUserName,
      @NonNull TextView mpReceiveUserNum, @NonNull RoundedImageView mpUserHead,
      @NonNull TextView mpUserName, @NonNull TextView mpUserNum, @NonNull TextView msgContent,
      @NonNull TextView msgContent1, @NonNull ImageView msgImg, @NonNull ImageView msgImg1,
      @NonNull TextView receiveName, @NonNull TextView receiveName1,
      @NonNull RoundedImageView receiveUserHead, @NonNull RoundedImageView receiveUserHead1,
      @NonNull RoundedImageView sendUserHead, @NonNull RoundedImageView sendUserHead1) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.iconSendAudioLogo = iconSendAudioLogo;
    this.imgReceiveRadioLogo = imgReceiveRadioLogo;
    this.lastSpace = lastSpace;
    this.lyMp = lyMp;
    this.lyMp1 = lyMp1;
    this.lyReceive = lyReceive;
    this.lyReceiveDefaultMsg = lyReceiveDefaultMsg;
    this.lyReceiveHbMsg = lyReceiveHbMsg;
    this.lyReceiveRadio = lyReceiveRadio;
    this.lyReceiveVideo = lyReceiveVideo;
    this.lySend = lySend;
    this.lySendDefaultMsg = lySendDefaultMsg;
    this.lySendHbMsg = lySendHbMsg;
    this.lySendMp = lySendMp;
    this.lySendRadio = lySendRadio;
    this.lySendVideo = lySendVideo;
    this.mpReceive = mpReceive;
    this.mpReceiveUserHead = mpReceiveUserHead;
    this.mpReceiveUserName = mpReceiveUserName;
    this.mpReceiveUserNum = mpReceiveUserNum;
    this.mpUserHead = mpUserHead;
    this.mpUserName = mpUserName;
    this.mpUserNum = mpUserNum;
    this.msgContent = msgContent;
    this.msgContent1 = msgContent1;
    this.msgImg = msgImg;
    this.msgImg1 = msgImg1;
    this.receiveName = receiveName;
    this.receiveName1 = receiveName1;
    this.receiveUserHead = receiveUserHead;
    this.receiveUserHead1 = receiveUserHead1;
    this.sendUserHead = sendUserHead;
    this.sendUserHead1 = sendUserHead1;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get LinearLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout_ attributes on the item_chat root,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's LayoutParams from the XML even though
   * attaching is deferred; attachToParent true with a null parent reaches parent.addView and
   * throws NullPointerException.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // while bind needs the item_chat root itself.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      // Adding after inflation appends the root as the parent's last child, using the LayoutParams
      // built from that parent.
      parent.addView(root);
    }
    // Both overloads finish here, so the lookups and the missing-view check run the same way on
    // every creation path.
    return bind(root);
  }

  /**
   * Also accepts roots inflated elsewhere. findViewById searches the root and its descendants, so
   * a listed ID anywhere in the tree is accepted. The root must be a LinearLayout or the final
   * cast throws ClassCastException, and that cast runs only after all 34 lookups pass.
   */
  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the ID being tried, so after a break it names the first missing view in
    // lookup order. If chat_time and msg_img are both absent, only chat_time is reported because
    // it is tried first.
    missingId: {
      id = R.id.chat_time;
      // findViewById takes its return type from the local it is assigned to, so a view with this
      // ID but a different class fails with ClassCastException rather than the
      // NullPointerException below.
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.icon_send_audio_logo;
      ImageView iconSendAudioLogo = rootView.findViewById(id);
      if (iconSendAudioLogo == null) {
        break missingId;
      }

      id = R.id.img_receive_radio_logo;
      ImageView imgReceiveRadioLogo = rootView.findViewById(id);
      if (imgReceiveRadioLogo == null) {
        break missingId;
      }

      id = R.id.last_space;
      View lastSpace = rootView.findViewById(id);
      if (lastSpace == null) {
        break missingId;
      }

      id = R.id.ly_mp;
      LinearLayout lyMp = rootView.findViewById(id);
      if (lyMp == null) {
        break missingId;
      }

      id = R.id.ly_mp1;
      LinearLayout lyMp1 = rootView.findViewById(id);
      if (lyMp1 == null) {
        break missingId;
      }

      id = R.id.ly_receive;
      LinearLayout lyReceive = rootView.findViewById(id);
      if (lyReceive == null) {
        break missingId;
      }

      id = R.id.ly_receive_default_msg;
      RelativeLayout lyReceiveDefaultMsg = rootView.findViewById(id);
      if (lyReceiveDefaultMsg == null) {
        break missingId;
      }

      id = R.id.ly_receive_hb_msg;
      RelativeLayout lyReceiveHbMsg = rootView.findViewById(id);
      if (lyReceiveHbMsg == null) {
        break missingId;
      }

      id = R.id.ly_receive_radio;
      RelativeLayout lyReceiveRadio = rootView.findViewById(id);
      if (lyReceiveRadio == null) {
        break missingId;
      }

      id = R.id.ly_receive_video;
      RelativeLayout lyReceiveVideo = rootView.findViewById(id);
      if (lyReceiveVideo == null) {
        break missingId;
      }

      id = R.id.ly_send;
      RelativeLayout lySend = rootView.findViewById(id);
      if (lySend == null) {
        break missingId;
      }

      id = R.id.ly_send_default_msg;
      RelativeLayout lySendDefaultMsg = rootView.findViewById(id);
      if (lySendDefaultMsg == null) {
        break missingId;
      }

      id = R.id.ly_send_hb_msg;
      RelativeLayout lySendHbMsg = rootView.findViewById(id);
      if (lySendHbMsg == null) {
        break missingId;
      }

      id = R.id.ly_send_mp;
      RelativeLayout lySendMp = rootView.findViewById(id);
      if (lySendMp == null) {
        break missingId;
      }

      id = R.id.ly_send_radio;
      RelativeLayout lySendRadio = rootView.findViewById(id);
      if (lySendRadio == null) {
        break missingId;
      }

      id = R.id.ly_send_video;
      RelativeLayout lySendVideo = rootView.findViewById(id);
      if (lySendVideo == null) {
        break missingId;
      }

      id = R.id.mp_receive;
      LinearLayout mpReceive = rootView.findViewById(id);
      if (mpReceive == null) {
        break missingId;
      }

      id = R.id.mp_receive_user_head;
      RoundedImageView mpReceiveUserHead = rootView.findViewById(id);
      if (mpReceiveUserHead == null) {
        break missingId;
      }

      id = R.id.mp_receive_user_name;
      TextView mpReceiveUserName = rootView.findViewById(id);
      if (mpReceiveUserName == null) {
        break missingId;
      }

      id = R.id.mp_receive_user_num;
      TextView mpReceiveUserNum = rootView.findViewById(id);
      if (mpReceiveUserNum == null) {
        break missingId;
      }

      id = R.id.mp_user_head;
      RoundedImageView mpUserHead = rootView.findViewById(id);
      if (mpUserHead == null) {
        break missingId;
      }

      id = R.id.mp_user_name;
      TextView mpUserName = rootView.findViewById(id);
      if (mpUserName == null) {
        break missingId;
      }

      id = R.id.mp_user_num;
      TextView mpUserNum = rootView.findViewById(id);
      if (mpUserNum == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_content1;
      TextView msgContent1 = rootView.findViewById(id);
      if (msgContent1 == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_img1;
      ImageView msgImg1 = rootView.findViewById(id);
      if (msgImg1 == null) {
        break missingId;
      }

      id = R.id.receive_name;
      TextView receiveName = rootView.findViewById(id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receive_name1;
      TextView receiveName1 = rootView.findViewById(id);
      if (receiveName1 == null) {
        break missingId;
      }

      id = R.id.receive_user_head;
      RoundedImageView receiveUserHead = rootView.findViewById(id);
      if (receiveUserHead == null) {
        break missingId;
      }

      id = R.id.receive_user_head1;
      RoundedImageView receiveUserHead1 = rootView.findViewById(id);
      if (receiveUserHead1 == null) {
        break missingId;
      }

      id = R.id.send_user_head;
      RoundedImageView sendUserHead = rootView.findViewById(id);
      if (sendUserHead == null) {
        break missingId;
      }

      id = R.id.send_user_head1;
      RoundedImageView sendUserHead1 = rootView.findViewById(id);
      if (sendUserHead1 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null views, which is why every field can be
      // marked NonNull.
      return new ItemChatBinding((LinearLayout) rootView, chatTime, iconSendAudioLogo,
          imgReceiveRadioLogo, lastSpace, lyMp, lyMp1, lyReceive, lyReceiveDefaultMsg,
          lyReceiveHbMsg, lyReceiveRadio, lyReceiveVideo, lySend, lySendDefaultMsg, lySendHbMsg,
          lySendMp, lySendRadio, lySendVideo, mpReceive, mpReceiveUserHead, mpReceiveUserName,
          mpReceiveUserNum, mpUserHead, mpUserName, mpUserNum, msgContent, msgContent1, msgImg,
          msgImg1, receiveName, receiveName1, receiveUserHead, receiveUserHead1, sendUserHead,
          sendUserHead1);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing msg_img, the 27th lookup after 26 passed, yields a message ending in id/msg_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown as NullPointerException, code that catches a specific type must catch
    // that one; nothing is returned and no binding exists for this root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
