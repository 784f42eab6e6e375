/*
 * Binds the item_filter1 layout, whose FrameLayout root holds a nested FrameLayout, an image and a
 * label. inflate creates the tree and calls bind. bind looks up fl_item, iv_item and tv_item in
 * that order, and either builds the binding from all three or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;

public final class ItemFilter1Binding implements ViewBinding {
  /**
   * The root and itemFrame are both FrameLayouts but are distinct views: the root is the top view
   * handed to bind, while itemFrame is the child found by id fl_item.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemFrame;

  /**
   * itemImage comes from id iv_item and itemText from tv_item.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private ItemFilter1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFrame,
      @NonNull ImageView itemImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the optional addView afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_filter1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilter1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds the id that failed and not
    // an earlier one.
    missingId: {
      id = R.id.fl_item;
      FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root passed to bind must itself be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ItemFilter1Binding((FrameLayout) rootView, itemFrame, itemImage, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
