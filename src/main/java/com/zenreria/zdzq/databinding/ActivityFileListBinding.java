/*
 * Holds direct references to the file-list screen's top bar, recycler and frame container, plus
 * the root layout itself, all resolved by bind. The inflate overloads create the view tree and
 * pass it to bind. bind either builds the holder or throws a NullPointerException naming the first
 * id it could not find. fileListBase and getRoot() return the same object.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fdepsiji.njdy.qysvfgosqr.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUITopBarLayout fileListTopBar;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final QMUIWindowInsetLayout2 fileListBase;

  private ActivityFileListBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUITopBarLayout fileListTopBar, @NonNull RecyclerView fileRecycler,
      @NonNull FrameLayout fl, @NonNull QMUIWindowInsetLayout2 fileListBase) {
    this.rootView = rootView;
    this.fileListTopBar = fileListTopBar;
    this.fileRecycler = fileRecycler;
    this.fl = fl;
    this.fileListBase = fileListBase;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here; any requested attaching happens in the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.file_list_topBar;
      QMUITopBarLayout fileListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fileListTopBar == null) {
        break missingId;
      }

      id = R.id.file_recycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // This is the root view itself rather than a child lookup, so it cannot be missing; it is a
      // second name for the object getRoot() returns.
      QMUIWindowInsetLayout2 fileListBase = (QMUIWindowInsetLayout2) rootView;

      // Both the first and last arguments are the same root, cast twice; a root that is not a
      // QMUIWindowInsetLayout2 throws ClassCastException.
      return new ActivityFileListBinding((QMUIWindowInsetLayout2) rootView, fileListTopBar,
          fileRecycler, fl, fileListBase);
    }
    // If the recycler is missing, for example, id still holds R.id.file_recycler, and the message
    // names that id; fl is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
