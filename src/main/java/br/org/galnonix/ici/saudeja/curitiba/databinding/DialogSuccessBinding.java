/*
 * Gives typed access to a dialog layout whose root FrameLayout holds two TextViews, btnClose and
 * successMessage. Both inflate overloads build the view tree and pass it to bind, which also
 * accepts a tree inflated elsewhere and creates the instance only after it finds every child by
 * id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.org.galnonix.ici.saudeja.curitiba.R;

/**
 * A view binding class to access the views and ids of its layout more safely.
 */
public final class DialogSuccessBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters without attaching the view, so
    // inflate returns the layout's own root rather than parent. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported when that view is missing
    int id;
    // Lookups run in field order, and the first miss leaves the block with id still naming it: if
    // btn_close is found but success_message is not, the exception reports success_message.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      return new DialogSuccessBinding((FrameLayout) rootView, btnClose, successMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView successMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.successMessage = successMessage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
