/*
 * Holds typed references to the views of the fragment_tab3 layout, so callers need no repeated
 * lookups. An instance comes from inflate, which builds the view tree from that layout, or from
 * bind, when the tree already exists. Both reach the private constructor only after bind has found
 * all twenty-six required child views. The object then just stores those references plus the root,
 * which getRoot hands back.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Every field is final and set once in the constructor, so a re-inflated view tree needs a new
 * binding rather than an update of this one.
 */
public final class FragmentTab3Binding implements ViewBinding {
  /**
   * Typed as the concrete inset layout, not View, because bind casts the root to this type and
   * getRoot returns it as such.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Bound to the view with id fl; the Java names here differ from the layout ids, so find the
   * matching id in bind before renaming either.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * icon1 through icon6 come from ids ic1 through ic6, in the same numeric order.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * image and image2 come from ids img and img2, and imageView1 from iv1.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageView1;

  /**
   * textTq1 to textTq12 map by number to ids tq1 to tq12, and textTv1 to textTv4 map to tv1 to
   * tv4.
   */
  @NonNull
  public final TextView textTq1;

  @NonNull
  public final TextView textTq10;

  @NonNull
  public final TextView textTq11;

  @NonNull
  public final TextView textTq12;

  @NonNull
  public final TextView textTq2;

  @NonNull
  public final TextView textTq3;

  @NonNull
  public final TextView textTq4;

  @NonNull
  public final TextView textTq5;

  @NonNull
  public final TextView textTq6;

  @NonNull
  public final TextView textTq7;

  @NonNull
  public final TextView textTq8;

  @NonNull
  public final TextView textTq9;

  @NonNull
  public final TextView textTv1;

  @NonNull
  public final TextView textTv2;

  @NonNull
  public final TextView textTv3;

  @NonNull
  public final TextView textTv4;

  /**
   * Private, so only bind can call it, and bind does so only once every argument is known to be
   * non-null. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile and silently bind the wrong view.
   */
  private FragmentTab3Binding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView imageView1, @NonNull TextView textTq1, @NonNull TextView textTq10,
      @NonNull TextView textTq11, @NonNull TextView textTq12, @NonNull TextView textTq2,
      @NonNull TextView textTq3, @NonNull TextView textTq4, @NonNull TextView textTq5,
      @NonNull TextView textTq6, @NonNull TextView textTq7, @NonNull TextView textTq8,
      @NonNull TextView textTq9, @NonNull TextView textTv1, @NonNull TextView textTv2,
      @NonNull TextView textTv3, @NonNull TextView textTv4) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.image = image;
    this.image2 = image2;
    this.imageView1 = imageView1;
    this.textTq1 = textTq1;
    this.textTq10 = textTq10;
    this.textTq11 = textTq11;
    this.textTq12 = textTq12;
    this.textTq2 = textTq2;
    this.textTq3 = textTq3;
    this.textTq4 = textTq4;
    this.textTq5 = textTq5;
    this.textTq6 = textTq6;
    this.textTq7 = textTq7;
    this.textTq8 = textTq8;
    this.textTq9 = textTq9;
    this.textTv1 = textTv1;
    this.textTv2 = textTv2;
    this.textTv3 = textTv3;
    this.textTv4 = textTv4;
  }

  /**
   * Returns the root with its concrete type, narrower than the View that the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so that the returned view is the layout's own root while
    // the parent only supplies layout params. Attaching is then done by hand, which means parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose fields are all set or throws, so callers never see a partly
   * filled binding.
   */
  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the id that just failed.
    missingId: {
      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ic4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.ic5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.ic6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The text ids are checked in string order: tq1, tq10, tq11, tq12, then tq2. If both tq2 and
      // tq10 are missing, the error therefore names tq10.
      id = R.id.tq1;
      TextView textTq1 = ViewBindings.findChildViewById(rootView, id);
      if (textTq1 == null) {
        break missingId;
      }

      id = R.id.tq10;
      TextView textTq10 = ViewBindings.findChildViewById(rootView, id);
      if (textTq10 == null) {
        break missingId;
      }

      id = R.id.tq11;
      TextView textTq11 = ViewBindings.findChildViewById(rootView, id);
      if (textTq11 == null) {
        break missingId;
      }

      id = R.id.tq12;
      TextView textTq12 = ViewBindings.findChildViewById(rootView, id);
      if (textTq12 == null) {
        break missingId;
      }

      id = R.id.tq2;
      TextView textTq2 = ViewBindings.findChildViewById(rootView, id);
      if (textTq2 == null) {
        break missingId;
      }

      id = R.id.tq3;
      TextView textTq3 = ViewBindings.findChildViewById(rootView, id);
      if (textTq3 == null) {
        break missingId;
      }

      id = R.id.tq4;
      TextView textTq4 = ViewBindings.findChildViewById(rootView, id);
      if (textTq4 == null) {
        break missingId;
      }

      id = R.id.tq5;
      TextView textTq5 = ViewBindings.findChildViewById(rootView, id);
      if (textTq5 == null) {
        break missingId;
      }

      id = R.id.tq6;
      TextView textTq6 = ViewBindings.findChildViewById(rootView, id);
      if (textTq6 == null) {
        break missingId;
      }

      id = R.id.tq7;
      TextView textTq7 = ViewBindings.findChildViewById(rootView, id);
      if (textTq7 == null) {
        break missingId;
      }

      id = R.id.tq8;
      TextView textTq8 = ViewBindings.findChildViewById(rootView, id);
      if (textTq8 == null) {
        break missingId;
      }

      id = R.id.tq9;
      TextView textTq9 = ViewBindings.findChildViewById(rootView, id);
      if (textTq9 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textTv1 = ViewBindings.findChildViewById(rootView, id);
      if (textTv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textTv2 = ViewBindings.findChildViewById(rootView, id);
      if (textTv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textTv3 = ViewBindings.findChildViewById(rootView, id);
      if (textTv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView textTv4 = ViewBindings.findChildViewById(rootView, id);
      if (textTv4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIWindowInsetLayout2, for example when
      // bind is given the root of another layout.
      return new FragmentTab3Binding((QMUIWindowInsetLayout2) rootView, flContainer, icon1, icon2,
          icon3, icon4, icon5, icon6, image, image2, imageView1, textTq1, textTq10, textTq11,
          textTq12, textTq2, textTq3, textTq4, textTq5, textTq6, textTq7, textTq8, textTq9, textTv1,
          textTv2, textTv3, textTv4);
    }
    // getResourceName gives the full package:type/entry name, so a missing fl view yields a
    // message ending in ":id/fl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
