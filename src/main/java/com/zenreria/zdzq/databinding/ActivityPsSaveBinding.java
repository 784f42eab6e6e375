/*
 * Binds the save screen layout, with its image preview, save and share text buttons and included
 * top bar, to typed fields. inflate creates the tree and calls bind. bind resolves each required
 * view by id in turn and builds the binding only when all are present; otherwise it throws with
 * the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityPsSaveBinding implements ViewBinding {
  /**
   * Private, read through getRoot, which returns the concrete root type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIAlphaTextView qtvSave;

  @NonNull
  public final QMUIAlphaTextView qtvShare;

  /**
   * A nested binding for the included top bar layout.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  private ActivityPsSaveBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull ImageView image,
      @NonNull QMUIAlphaTextView qtvSave, @NonNull QMUIAlphaTextView qtvShare,
      @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.image = image;
    this.qtvSave = qtvSave;
    this.qtvShare = qtvShare;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the inflated root; a given parent only supplies layout params before the
    // manual addView.
    View root = inflater.inflate(R.layout.activity_ps_save, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failing lookup breaks out with id naming that view, so at most one missing view is
    // reported.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from a different package's R class.
      id = com.doris.media.picker.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.qtv_save;
      QMUIAlphaTextView qtvSave = ViewBindings.findChildViewById(rootView, id);
      if (qtvSave == null) {
        break missingId;
      }

      id = R.id.qtv_share;
      QMUIAlphaTextView qtvShare = ViewBindings.findChildViewById(rootView, id);
      if (qtvShare == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a plain View, then passed to LayTopbarBinding.bind to resolve the include's own
      // children.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The cast throws if the layout root is not a QMUIWindowInsetLayout2.
      return new ActivityPsSaveBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          image, qtvSave, qtvShare, binding_topBar);
    }
    // For a missing qtv_share, the message ends in package:id/qtv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
