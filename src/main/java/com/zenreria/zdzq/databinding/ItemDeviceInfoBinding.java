/*
 * Holds the three required child views of the item_device_info layout, two images and a name
 * label, under a ConstraintLayout root. inflate builds the tree from that layout and passes it to
 * bind, which finds each view by id and only then calls the private constructor. bind also works
 * alone on a tree that already exists.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * image1 is found by id iv_1 and imageSelect by iv_select. nameText uses tv_name, an id the
   * item_file binding also looks up; the two do not interfere because each bind searches only
   * under its own root.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView nameText;

  private ItemDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView imageSelect, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.image1 = image1;
    this.imageSelect = imageSelect;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout's own root as the return value; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run iv_1, then iv_select, then tv_name; the first null skips the rest, and its id
    // ends up in the error message.
    missingId: {
      id = R.id.iv_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemDeviceInfoBinding((ConstraintLayout) rootView, image1, imageSelect, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
