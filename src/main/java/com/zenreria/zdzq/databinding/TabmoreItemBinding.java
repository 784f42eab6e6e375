/*
 * Wraps the tabmore_item layout as a ViewBinding: inflate builds the view tree, optionally adds it
 * to a parent, then hands the root to bind. bind looks up iv1 and tv1 by ID once and stores them
 * with the ConstraintLayout root in public final fields, so callers skip repeated findViewById
 * calls.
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

/**
 * 列表项
 */
public final class TabmoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 iv1;

  @NonNull
  public final TextView tv1;

  private TabmoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 iv1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the inflated root gets no layout params from any parent.
   */
  @NonNull
  public static TabmoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root as the
    // inflated view rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tabmore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static TabmoreItemBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first missing child view for the error message.
    int id;
    // A missing child breaks out of this block with id still set, so the error names the first
    // view not found; for example, with iv1 present and tv1 absent, the message names tv1.
    missingId: {
      id = R.id.iv1;
      QMUIRadiusImageView2 iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new TabmoreItemBinding((ConstraintLayout) rootView, iv1, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
