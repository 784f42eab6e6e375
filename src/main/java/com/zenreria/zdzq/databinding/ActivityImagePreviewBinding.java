/*
 * Binds the image-preview layout, exposing its download and preview buttons, tag list, text
 * labels, top bar and pager as non-null fields. A caller either inflates a fresh tree through
 * inflate, or hands an existing root to bind. bind looks up the eleven children one by one in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * naming that id, so a returned instance always has every field set. getRoot() exposes the
 * window-inset root that was cast during binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIRoundButton btnDownload;

  @NonNull
  public final QMUIRoundButton btnPreview;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagePreviewBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIRoundButton btnDownload, @NonNull QMUIRoundButton btnPreview,
      @NonNull FrameLayout fl, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvTags,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvDesigner, @NonNull TextView tvFileSize,
      @NonNull TextView tvResolution, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnPreview = btnPreview;
    this.fl = fl;
    this.llBottom = llBottom;
    this.rvTags = rvTags;
    this.topBar = topBar;
    this.tvDesigner = tvDesigner;
    this.tvFileSize = tvFileSize;
    this.tvResolution = tvResolution;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no container-specific layout
    // params and stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is never attached by the inflater, and
    // attaching is instead done explicitly below.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor parameters. Adding a view to the layout means
    // adding a matching step here and a matching argument below, or the new field never gets set.
    missingId: {
      id = R.id.btnDownload;
      QMUIRoundButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      QMUIRoundButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      // R.id.fl and R.id.viewPager are app-wide id constants also used by other bindings; the
      // lookup is scoped to this rootView, so only this layout's view with that id is found.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvTags;
      // A RecyclerView found here has no adapter or layout manager yet; the binding only hands
      // over the reference.
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDesigner;
      TextView tvDesigner = ViewBindings.findChildViewById(rootView, id);
      if (tvDesigner == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this return means all eleven lookups succeeded. The cast still fails with
      // ClassCastException if the layout's root is not a QMUIWindowInsetLayout2.
      return new ActivityImagePreviewBinding((QMUIWindowInsetLayout2) rootView, btnDownload,
          btnPreview, fl, llBottom, rvTags, topBar, tvDesigner, tvFileSize, tvResolution, tvTitle,
          viewPager);
    }
    // Example: if btnDownload, btnPreview and fl are found but llBottom is not, id holds
    // R.id.llBottom when the break leaves the block. The exception then names that id, and the
    // seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
