/*
 * Binds the adjust-picture layout, giving typed access to its two banner frames, picture frame,
 * MagicImageView, six adjustment radio buttons and their group, a caption, a two-line seek bar and
 * an included top bar. bind walks the children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it returns an instance with every field set. The
 * included top bar is not stored as a raw view; its found view is passed to LayTopbarBinding.bind,
 * and that nested binding becomes the topBar field. Callers use either inflate overload or call
 * bind on an existing root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.core.widget.TwoLineSeekBar;

public final class ActivityPsAdjustBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final MagicImageView magicImage;

  @NonNull
  public final RadioButton rbAdjustBrightness;

  @NonNull
  public final RadioButton rbAdjustContrast;

  @NonNull
  public final RadioButton rbAdjustExposure;

  @NonNull
  public final RadioButton rbAdjustHue;

  @NonNull
  public final RadioButton rbAdjustSaturation;

  @NonNull
  public final RadioButton rbAdjustSharpening;

  @NonNull
  public final RadioGroup rgAdjust;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View, built in bind
   * from the view whose id is R.id.topBar.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TwoLineSeekBar twoLineSeekBar;

  private ActivityPsAdjustBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull FrameLayout flPicture, @NonNull MagicImageView magicImage,
      @NonNull RadioButton rbAdjustBrightness, @NonNull RadioButton rbAdjustContrast,
      @NonNull RadioButton rbAdjustExposure, @NonNull RadioButton rbAdjustHue,
      @NonNull RadioButton rbAdjustSaturation, @NonNull RadioButton rbAdjustSharpening,
      @NonNull RadioGroup rgAdjust, @NonNull LayTopbarBinding topBar, @NonNull TextView tvAdjust,
      @NonNull TwoLineSeekBar twoLineSeekBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.flPicture = flPicture;
    this.magicImage = magicImage;
    this.rbAdjustBrightness = rbAdjustBrightness;
    this.rbAdjustContrast = rbAdjustContrast;
    this.rbAdjustExposure = rbAdjustExposure;
    this.rbAdjustHue = rbAdjustHue;
    this.rbAdjustSaturation = rbAdjustSaturation;
    this.rbAdjustSharpening = rbAdjustSharpening;
    this.rgAdjust = rgAdjust;
    this.topBar = topBar;
    this.tvAdjust = tvAdjust;
    this.twoLineSeekBar = twoLineSeekBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching, when asked for, happens through the explicit
    // addView below, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_ps_adjust, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id names
    // exactly the view that failed.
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
      // bannerView, bannerView2 and flPicture are all FrameLayouts, so a swapped id in the layout
      // would still bind without error; only the id decides which field gets which frame.
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.magic_image;
      MagicImageView magicImage = ViewBindings.findChildViewById(rootView, id);
      if (magicImage == null) {
        break missingId;
      }

      id = R.id.rb_adjust_brightness;
      RadioButton rbAdjustBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustBrightness == null) {
        break missingId;
      }

      id = R.id.rb_adjust_contrast;
      RadioButton rbAdjustContrast = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustContrast == null) {
        break missingId;
      }

      id = R.id.rb_adjust_exposure;
      RadioButton rbAdjustExposure = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustExposure == null) {
        break missingId;
      }

      id = R.id.rb_adjust_hue;
      RadioButton rbAdjustHue = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustHue == null) {
        break missingId;
      }

      id = R.id.rb_adjust_saturation;
      RadioButton rbAdjustSaturation = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustSaturation == null) {
        break missingId;
      }

      id = R.id.rb_adjust_sharpening;
      RadioButton rbAdjustSharpening = ViewBindings.findChildViewById(rootView, id);
      if (rbAdjustSharpening == null) {
        break missingId;
      }

      id = R.id.rg_adjust;
      RadioGroup rgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rgAdjust == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The found view is kept as a plain View because it is only handed to the nested binding's
      // bind method, not stored directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // This runs only after the null check above, so LayTopbarBinding.bind is never given a null
      // view.
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // id is reassigned after the nested bind, so a later failure reports tv_adjust or
      // two_line_seek_bar rather than topBar.
      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.two_line_seek_bar;
      TwoLineSeekBar twoLineSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (twoLineSeekBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout2; any other root throws
      // ClassCastException before the holder is built.
      return new ActivityPsAdjustBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          flPicture, magicImage, rbAdjustBrightness, rbAdjustContrast, rbAdjustExposure,
          rbAdjustHue, rbAdjustSaturation, rbAdjustSharpening, rgAdjust, binding_topBar, tvAdjust,
          twoLineSeekBar);
    }
    // Example: if the six radio buttons are found but rg_adjust is missing, id holds
    // R.id.rg_adjust, and the message names it. The topBar, tv_adjust and two_line_seek_bar
    // lookups are then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
