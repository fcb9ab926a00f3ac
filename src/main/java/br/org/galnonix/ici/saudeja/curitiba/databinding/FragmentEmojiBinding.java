/*
 * Binds the fragment_emoji layout, a LinearLayout root, to a plain View, a RecyclerView and two
 * text views. inflate creates the tree, and bind checks the four IDs in order, throwing a
 * NullPointerException that names the first one it cannot find.
 */
package br.org.galnonix.ici.saudeja.curitiba.databinding;

import br.org.galnonix.ici.saudeja.curitiba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentEmojiBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without their own cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDone;

  private FragmentEmojiBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull RecyclerView rvEmoji, @NonNull TextView txtClose, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rvEmoji = rvEmoji;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lineView;
      // Lookup order decides which ID is reported when several are absent: with both lineView and
      // txtDone missing, the message names lineView.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all four
      // children exist.
      return new FragmentEmojiBinding((LinearLayout) rootView, lineView, rvEmoji, txtClose, txtDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
