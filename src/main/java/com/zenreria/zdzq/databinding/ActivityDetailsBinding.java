/*
 * Binds the details layout to a holder exposing its banner container, back button and vertical
 * pager as final, non-null fields. Callers inflate through either inflate overload, or pass an
 * existing root to bind. bind checks the three children in order and throws on the first one that
 * is absent, so an instance only exists when every view was found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.zenreria.zdzq.view.VerticalViewPager;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final QMUIAlphaImageButton qibBack;

  @NonNull
  public final VerticalViewPager vvpShow;

  private ActivityDetailsBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull QMUIAlphaImageButton qibBack,
      @NonNull VerticalViewPager vvpShow) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.qibBack = qibBack;
    this.vvpShow = vvpShow;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves adding the root to a hierarchy to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root comes back detached and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.qib_back;
      QMUIAlphaImageButton qibBack = ViewBindings.findChildViewById(rootView, id);
      if (qibBack == null) {
        break missingId;
      }

      id = R.id.vvp_show;
      VerticalViewPager vvpShow = ViewBindings.findChildViewById(rootView, id);
      if (vvpShow == null) {
        break missingId;
      }

      // The layout root is cast rather than looked up, because the lookups above search only the
      // root's descendants; a root of another type throws ClassCastException.
      return new ActivityDetailsBinding((QMUIWindowInsetLayout2) rootView, bannerView, qibBack,
          vvpShow);
    }
    // Only the first missing id is reported. For example, if both qib_back and vvp_show are
    // absent, the break at qib_back leaves id on that value, and vvp_show is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
