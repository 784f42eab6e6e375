/*
 * Binds the filter screen layout to typed fields: an original image view, a MagicImageView, undo,
 * redo and contrast buttons, a RecyclerView and an included top bar. inflate builds the tree and
 * hands it to bind. bind finds every required view by id and fails fast with the first missing id.
 * Only a fully resolved set reaches the private constructor, so callers can read the public final
 * fields without null checks.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zero.magicshow.core.widget.MagicImageView;

public final class ActivityPsFilterBinding implements ViewBinding {
  /**
   * Private, and returned from getRoot typed as the concrete inset layout rather than a plain
   * View.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final ImageView imageOriginal;

  @NonNull
  public final MagicImageView magicImage;

  @NonNull
  public final QMUIAlphaImageButton qibContrast;

  @NonNull
  public final QMUIAlphaImageButton qibRedo;

  @NonNull
  public final QMUIAlphaImageButton qibUndo;

  @NonNull
  public final RecyclerView recyclerFilter;

  /**
   * Holds the included top bar's own binding, not the view itself.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  /**
   * Callable only from bind, after each view has been found.
   */
  private ActivityPsFilterBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPicture, @NonNull ImageView imageOriginal,
      @NonNull MagicImageView magicImage, @NonNull QMUIAlphaImageButton qibContrast,
      @NonNull QMUIAlphaImageButton qibRedo, @NonNull QMUIAlphaImageButton qibUndo,
      @NonNull RecyclerView recyclerFilter, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.flPicture = flPicture;
    this.imageOriginal = imageOriginal;
    this.magicImage = magicImage;
    this.qibContrast = qibContrast;
    this.qibRedo = qibRedo;
    this.qibUndo = qibUndo;
    this.recyclerFilter = recyclerFilter;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself. The parent, if given, only
    // provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ps_filter, parent, false);
    // Needs a non-null parent when true; the no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow the field order. The first null jumps past the constructor call with id set to
    // that view's id, and later views are not searched.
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

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.image_original;
      ImageView imageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageOriginal == null) {
        break missingId;
      }

      id = R.id.magic_image;
      MagicImageView magicImage = ViewBindings.findChildViewById(rootView, id);
      if (magicImage == null) {
        break missingId;
      }

      id = R.id.qib_contrast;
      QMUIAlphaImageButton qibContrast = ViewBindings.findChildViewById(rootView, id);
      if (qibContrast == null) {
        break missingId;
      }

      id = R.id.qib_redo;
      QMUIAlphaImageButton qibRedo = ViewBindings.findChildViewById(rootView, id);
      if (qibRedo == null) {
        break missingId;
      }

      id = R.id.qib_undo;
      QMUIAlphaImageButton qibUndo = ViewBindings.findChildViewById(rootView, id);
      if (qibUndo == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Fetched as a generic View and then wrapped by LayTopbarBinding.bind, so the include's
      // children are resolved against that sub-tree.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The cast fails with ClassCastException if the inflated root is of another type.
      return new ActivityPsFilterBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, flPicture, imageOriginal, magicImage, qibContrast, qibRedo, qibUndo,
          recyclerFilter, binding_topBar);
    }
    // id names the view whose lookup failed. A missing qib_undo, for example, yields a message
    // ending in package:id/qib_undo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
