/*
 * Holds the image, title and type label of the item_more layout under a ConstraintLayout root.
 * inflate builds the tree and defers to bind, which finds the views by ids img, title and type, in
 * that order. It constructs the binding only when all three exist and otherwise throws, naming the
 * first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses id img, the same id FragmentTab3Binding binds as a plain ImageView. Here the view must be
   * a QMUIRadiusImageView2, and since each bind searches only its own tree the two do not
   * interfere.
   */
  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final TextView title;

  /**
   * typeText comes from id type.
   */
  @NonNull
  public final TextView typeText;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 image, @NonNull TextView title, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root; the addView that follows, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.img;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMoreBinding((ConstraintLayout) rootView, image, title, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
