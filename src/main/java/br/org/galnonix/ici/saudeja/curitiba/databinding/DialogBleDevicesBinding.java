/*
 * Binds the dialog_ble_devices layout, a FrameLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which finds the list by id and returns a binding
 * that holds the root and the list. If the list cannot be found, bind throws an exception naming
 * that id.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.org.galnonix.ici.saudeja.curitiba.R;

public final class DialogBleDevicesBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerDevices;

  private DialogBleDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerDevices) {
    this.rootView = rootView;
    this.recyclerDevices = recyclerDevices;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static DialogBleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_ble_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_devices;
      RecyclerView recyclerDevices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevices == null) {
        // Leaves the labeled block with id still set to the failed lookup, so the message below
        // can name it.
        break missingId;
      }

      return new DialogBleDevicesBinding((FrameLayout) rootView, recyclerDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
