/*
 * Binds the dialog_error layout, a FrameLayout root with three TextViews, to final fields. inflate
 * builds the views and calls bind, which finds btn_close, error_dateTime and error_message in that
 * order. bind returns the binding, or throws naming the first id not found.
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

public final class DialogErrorBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a TextView, not a Button.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView errorDateTime;

  @NonNull
  public final TextView errorMessage;

  private DialogErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView errorDateTime, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.errorDateTime = errorDateTime;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    // The inflater never attaches here; this line does, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only if btn_close was found; a missing error_dateTime is reported even when
      // error_message is also absent.
      id = R.id.error_dateTime;
      TextView errorDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDateTime == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new DialogErrorBinding((FrameLayout) rootView, btnClose, errorDateTime, errorMessage);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
