/*
 * Gives the graffiti screen typed access to its views: a GraffitiView, two ColorPickerView
 * instances, a size SeekBar with its label, a radio group of two options, a clear button and the
 * top bar. The static inflate methods create the view tree and delegate to bind. bind resolves all
 * sixteen child views by id before anything is built. The private constructor therefore only ever
 * receives non-null views. Unlike the crop, filter and save bindings, the top bar here is bound as
 * a QMUITopBarLayout view directly, not through a nested binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.zenreria.zdzq.view.ColorPickerView;
import com.zenreria.zdzq.view.GraffitiView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityPsGraffitiBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its concrete type so callers need no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ConstraintLayout clGraffiti;

  /**
   * Same type as colorPicker but bound from a separate id, so the two are distinct views.
   */
  @NonNull
  public final ColorPickerView colorList;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final GraffitiView graffiti;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final QMUIAlphaImageButton qibClear;

  @NonNull
  public final RadioButton rbGraffiti1;

  @NonNull
  public final RadioButton rbGraffiti2;

  @NonNull
  public final RadioGroup rgGraffiti;

  @NonNull
  public final SeekBar sbSize;

  /**
   * A direct view reference. Its children are not wrapped in a nested binding, so callers reach
   * them through QMUITopBarLayout's own API.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvSize;

  /**
   * Private so the only way to get an instance is through bind, which validates every argument
   * first.
   */
  private ActivityPsGraffitiBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ConstraintLayout clGraffiti, @NonNull ColorPickerView colorList,
      @NonNull ColorPickerView colorPicker, @NonNull FrameLayout flPicture,
      @NonNull GraffitiView graffiti, @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull QMUIAlphaImageButton qibClear, @NonNull RadioButton rbGraffiti1,
      @NonNull RadioButton rbGraffiti2, @NonNull RadioGroup rgGraffiti, @NonNull SeekBar sbSize,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.clGraffiti = clGraffiti;
    this.colorList = colorList;
    this.colorPicker = colorPicker;
    this.flPicture = flPicture;
    this.graffiti = graffiti;
    this.image = image;
    this.linearLayout = linearLayout;
    this.qibClear = qibClear;
    this.rbGraffiti1 = rbGraffiti1;
    this.rbGraffiti2 = rbGraffiti2;
    this.rgGraffiti = rgGraffiti;
    this.sbSize = sbSize;
    this.topBar = topBar;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. The parent still shapes its
    // layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_ps_graffiti, parent, false);
    // Dereferences parent, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsGraffitiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching. The first null breaks out with that id still set, and
    // the later views go unchecked.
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

      id = R.id.cl_graffiti;
      ConstraintLayout clGraffiti = ViewBindings.findChildViewById(rootView, id);
      if (clGraffiti == null) {
        break missingId;
      }

      id = R.id.color_list;
      ColorPickerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.graffiti;
      GraffitiView graffiti = ViewBindings.findChildViewById(rootView, id);
      if (graffiti == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the rest, so the layout's image view
      // must carry that resource id.
      id = com.doris.media.picker.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The field is named linearLayout but bound from the id R.id.ll.
      id = R.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.qib_clear;
      QMUIAlphaImageButton qibClear = ViewBindings.findChildViewById(rootView, id);
      if (qibClear == null) {
        break missingId;
      }

      id = R.id.rb_graffiti1;
      RadioButton rbGraffiti1 = ViewBindings.findChildViewById(rootView, id);
      if (rbGraffiti1 == null) {
        break missingId;
      }

      id = R.id.rb_graffiti2;
      RadioButton rbGraffiti2 = ViewBindings.findChildViewById(rootView, id);
      if (rbGraffiti2 == null) {
        break missingId;
      }

      id = R.id.rg_graffiti;
      RadioGroup rgGraffiti = ViewBindings.findChildViewById(rootView, id);
      if (rgGraffiti == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up with its widget type directly. Compare the other screens, which fetch topBar as
      // a View and wrap it with LayTopbarBinding.bind.
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // QMUIWindowInsetLayout2.
      return new ActivityPsGraffitiBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, clGraffiti, colorList, colorPicker, flPicture, graffiti, image, linearLayout,
          qibClear, rbGraffiti1, rbGraffiti2, rgGraffiti, sbSize, topBar, tvSize);
    }
    // Only reached after a break. A missing sb_size, for instance, produces a message ending in
    // package:id/sb_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
