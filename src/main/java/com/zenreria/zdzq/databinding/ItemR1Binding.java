/*
 * Binds the item_r1 layout: three images, two text views and a nested RecyclerView under a
 * ConstraintLayout root. inflate builds the tree from that layout and calls bind, which finds the
 * six children by id in a fixed order and passes them to the private constructor. If any child is
 * missing it throws instead, naming that id. The class only stores references and sets no adapter
 * or layout manager on the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;

public final class ItemR1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backgroundImage is bound to id bg1, image to iv1, and rightImage to ivright.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView rightImage;

  /**
   * ratingNum comes from id ratingnum and titleText from tv1. The Java names do not follow the
   * ids, so check bind before renaming either side.
   */
  @NonNull
  public final TextView ratingNum;

  /**
   * The nested list from id rv1 is looked up like any other child, so an item_r1 layout without it
   * fails bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind once all six views are non-null. The three ImageView parameters sit next
   * to each other, so keeping their order in step with the call in bind matters: a swap would
   * compile and bind the wrong images.
   */
  private ItemR1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull ImageView image, @NonNull ImageView rightImage, @NonNull TextView ratingNum,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.image = image;
    this.rightImage = rightImage;
    this.ratingNum = ratingNum;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemR1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemR1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout's own root; attaching, when requested, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemR1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The order is bg1, iv1, ivright, ratingnum, rv1, tv1. A layout missing both ivright and tv1
    // reports ivright, because the lookups stop at the first null.
    missingId: {
      id = R.id.bg1;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivright;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.ratingnum;
      TextView ratingNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingNum == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemR1Binding((ConstraintLayout) rootView, backgroundImage, image, rightImage,
          ratingNum, recyclerView, titleText);
    }
    // The message carries the full resource name, so an absent list yields text ending in
    // ":id/rv1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
