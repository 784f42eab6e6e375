/*
 * Binds the activity_simple_play1 layout to six typed views under a QMUIWindowInsetLayout root: a
 * LinearLayout, a banner frame, a RecyclerView, a top bar, a title TextView and a NiceVideoPlayer.
 * inflate builds the tree and passes its root to bind. bind looks up the views by id in a fixed
 * order and returns a binding only when all six exist; the first miss ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public final class ActivitySimplePlay1Binding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * bind finds this view below the root by id, so it is a nested LinearLayout and not the
   * QMUIWindowInsetLayout root itself.
   */
  @NonNull
  public final LinearLayout activityPlay;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NiceVideoPlayer videoPlayer;

  private ActivitySimplePlay1Binding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout activityPlay, @NonNull FrameLayout bannerView,
      @NonNull RecyclerView rv1, @NonNull QMUITopBarLayout topbar, @NonNull TextView tvTitle,
      @NonNull NiceVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.bannerView = bannerView;
    this.rv1 = rv1;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlay1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so that the returned view is the layout root; a requested
    // attach is done by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_simple_play1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlay1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this order: activity_play, bannerView, rv1, topbar, tv_title, video_player.
    // If only video_player is missing, the first five succeed and the exception names
    // video_player.
    missingId: {
      id = R.id.activity_play;
      LinearLayout activityPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityPlay == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      NiceVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a QMUIWindowInsetLayout; any other root type throws
      // ClassCastException after all six children were found.
      return new ActivitySimplePlay1Binding((QMUIWindowInsetLayout) rootView, activityPlay,
          bannerView, rv1, topbar, tvTitle, videoPlayer);
    }
    // getResourceName turns the numeric id saved before the failed lookup into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
