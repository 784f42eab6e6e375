/*
 * Binds the activity_tp layout to six typed views under a QMUIWindowInsetLayout2 root: a banner
 * frame, a ConstraintLayout, three ImageViews and a top bar. inflate creates the view tree and
 * passes its root to bind. bind resolves each view by id and returns a fully populated binding, or
 * throws naming the first id it could not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTpBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clVideoController;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The field is bound from R.id.topBar, which is a different resource name from the R.id.topbar
   * used by ActivityShowBinding and ActivitySimplePlay1Binding, because resource names are
   * case-sensitive.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityTpBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clVideoController,
      @NonNull ImageView ivImage, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clVideoController = clVideoController;
    this.ivImage = ivImage;
    this.ivMute = ivMute;
    this.ivPlay = ivPlay;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is created without container layout params and left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so that inflate returns the layout root instead of the
    // parent; attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The three ImageView lookups are checked separately, so each id must exist. For example, a
    // layout with iv_image and iv_play but no iv_mute throws naming iv_mute, and iv_play and
    // topBar are then never looked up.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_video_controller;
      ConstraintLayout clVideoController = ViewBindings.findChildViewById(rootView, id);
      if (clVideoController == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a
      // QMUIWindowInsetLayout2.
      return new ActivityTpBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          clVideoController, ivImage, ivMute, ivPlay, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
