/*
 * Inflates or wraps the qr_camera layout and keeps typed references to its FrameLayout root and
 * five required child views: two image buttons, a text view, a SurfaceView and a ViewfinderView.
 * Both inflate overloads lead into bind, which looks up each child by ID in a fixed order and
 * builds an instance only when all five are found. The fields are final and set once in the
 * private constructor, so a binding always refers to one inflated view tree.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

import io.github.xudaojie.qrcodelib.zxing.view.ViewfinderView;

public final class QrCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final ImageButton flashIbtn;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private QrCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backIbtn,
      @NonNull ImageButton flashIbtn, @NonNull TextView galleryTv,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.flashIbtn = flashIbtn;
    this.galleryTv = galleryTv;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root; parent is still passed so layout parameters are resolved against
    // it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.qr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCameraBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so when a lookup fails the error names exactly that view; when
    // all five are present the block returns before id is read.
    int id;
    missingId: {
      id = R.id.back_ibtn;
      ImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.flash_ibtn;
      ImageButton flashIbtn = ViewBindings.findChildViewById(rootView, id);
      if (flashIbtn == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      TextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported first; a
      // root that is not a FrameLayout then raises ClassCastException.
      return new QrCameraBinding((FrameLayout) rootView, backIbtn, flashIbtn, galleryTv,
          previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
