/*
 * View binding for lay_topbar: a ConstraintLayout root holding a back button, a save text button
 * and a title. Each inflate inflates the layout unattached, adds the root to the parent itself
 * only when asked, and passes the root to bind. bind looks up each child by id and either builds
 * the binding or throws, naming the first missing view.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class LayTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton backView;

  @NonNull
  public final QMUIAlphaTextView saveView;

  @NonNull
  public final TextView titleView;

  private LayTopbarBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIAlphaImageButton backView,
      @NonNull QMUIAlphaTextView saveView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.saveView = saveView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here and done by hand below; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.lay_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTopbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding that view's id, so
    // the throw below names it.
    missingId: {
      id = R.id.back_view;
      QMUIAlphaImageButton backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.save_view;
      QMUIAlphaTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayTopbarBinding((ConstraintLayout) rootView, backView, saveView, titleView);
    }
    // Turns the numeric id into its resource name, such as package:id/save_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
