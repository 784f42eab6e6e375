/*
 * Holds typed references to the views of the crop screen layout so an activity can use them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which build
 * the view tree and pass it to bind, or calls bind itself on a tree it already has. bind looks up
 * each required view by id and wraps the included top bar in its own binding. Only then does it
 * call the private constructor, so a returned binding holds no null view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zero.magicshow.crop.CropImageView;

public final class ActivityPsCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to the
   * concrete root layout class.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final RadioButton rbCrop1;

  @NonNull
  public final RadioButton rbCrop2;

  @NonNull
  public final RadioButton rbCrop3;

  @NonNull
  public final RadioButton rbCrop4;

  @NonNull
  public final RadioButton rbCrop5;

  @NonNull
  public final RadioButton rbCrop6;

  @NonNull
  public final RadioGroup rgCrop;

  /**
   * A nested binding rather than a view, so the top bar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayTopbarBinding topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPsCropBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull CropImageView cropImage, @NonNull FrameLayout flPicture,
      @NonNull RadioButton rbCrop1, @NonNull RadioButton rbCrop2, @NonNull RadioButton rbCrop3,
      @NonNull RadioButton rbCrop4, @NonNull RadioButton rbCrop5, @NonNull RadioButton rbCrop6,
      @NonNull RadioGroup rgCrop, @NonNull LayTopbarBinding topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.cropImage = cropImage;
    this.flPicture = flPicture;
    this.rbCrop1 = rbCrop1;
    this.rbCrop2 = rbCrop2;
    this.rbCrop3 = rbCrop3;
    this.rbCrop4 = rbCrop4;
    this.rbCrop5 = rbCrop5;
    this.rbCrop6 = rbCrop6;
    this.rgCrop = rgCrop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the layout params, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.activity_ps_crop, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If both rb_crop3 and rg_crop are
    // absent, only rb_crop3 is reported.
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

      id = R.id.crop_image;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = R.id.rb_crop1;
      RadioButton rbCrop1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop1 == null) {
        break missingId;
      }

      id = R.id.rb_crop2;
      RadioButton rbCrop2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop2 == null) {
        break missingId;
      }

      id = R.id.rb_crop3;
      RadioButton rbCrop3 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop3 == null) {
        break missingId;
      }

      id = R.id.rb_crop4;
      RadioButton rbCrop4 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop4 == null) {
        break missingId;
      }

      id = R.id.rb_crop5;
      RadioButton rbCrop5 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop5 == null) {
        break missingId;
      }

      id = R.id.rb_crop6;
      RadioButton rbCrop6 = ViewBindings.findChildViewById(rootView, id);
      if (rbCrop6 == null) {
        break missingId;
      }

      id = R.id.rg_crop;
      RadioGroup rgCrop = ViewBindings.findChildViewById(rootView, id);
      if (rgCrop == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is the root of an included layout, whose binding is
      // built on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayTopbarBinding binding_topBar = LayTopbarBinding.bind(topBar);

      // The cast throws ClassCastException if the layout root is not a QMUIWindowInsetLayout2.
      return new ActivityPsCropBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          cropImage, flPicture, rbCrop1, rbCrop2, rbCrop3, rbCrop4, rbCrop5, rbCrop6, rgCrop,
          binding_topBar);
    }
    // Reached only through a break, so id still holds the failed lookup. For a missing rb_crop3
    // the message ends with the full resource name, in the form package:id/rb_crop3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
