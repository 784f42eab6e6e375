/*
 * Gives typed access to the item_file layout: a background image, a file image and a name label,
 * all AppCompat widgets under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind, which checks that every child exists before the private constructor stores it. A missing
 * child ends in an exception naming its id, never in a binding with null fields.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields use the AppCompat subclasses, so the matching views in the layout must be of these
   * types. The generic lookup result is cast on assignment in bind, and a plain ImageView or
   * TextView would fail there with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageFile;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Called only by bind, after all three lookups have succeeded.
   */
  private ItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatImageView imageFile,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imageFile = imageFile;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; the optional addView that follows requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The order is iv_bg, iv_file, tv_name. A layout lacking iv_file fails before tv_name is even
    // looked up, and the message names iv_file.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.iv_file;
      AppCompatImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemFileBinding((ConstraintLayout) rootView, imageBackground, imageFile, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
