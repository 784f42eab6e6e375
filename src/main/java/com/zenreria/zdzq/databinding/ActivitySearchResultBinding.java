/*
 * Binds the activity_search_result layout to typed fields for its seven required child views under
 * a QMUIWindowInsetLayout2 root. inflate builds the view tree from the layout resource and hands
 * the root to bind. bind looks up each child by id and returns a binding holding all of them, or
 * throws naming the first one it could not find, so a caller never receives a binding with a field
 * left unset.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final QMUIAlphaImageButton imgBack;

  @NonNull
  public final RecyclerView recyclerCopywriters;

  @NonNull
  public final QMUITopBarLayout tl;

  private ActivitySearchResultBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull EditText etInput,
      @NonNull ImageView img1, @NonNull QMUIAlphaImageButton imgBack,
      @NonNull RecyclerView recyclerCopywriters, @NonNull QMUITopBarLayout tl) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.etInput = etInput;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.recyclerCopywriters = recyclerCopywriters;
    this.tl = tl;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView,
    // so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the throw with id still set to the failed lookup.
    // Lookups stop at the first miss: if bannerView is found but bannerView2 is not, the message
    // names bannerView2 and the later five are never checked.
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

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      QMUIAlphaImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_copywriters;
      RecyclerView recyclerCopywriters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCopywriters == null) {
        break missingId;
      }

      id = R.id.tl;
      QMUITopBarLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a
      // QMUIWindowInsetLayout2, even when every child was found.
      return new ActivitySearchResultBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, etInput, img1, imgBack, recyclerCopywriters, tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
