/*
 * Binds the views of the dialog_input_5 layout to typed fields, checking the same four IDs as the
 * other single-field input dialogs. inflate creates the tree from the layout and hands its root to
 * bind. bind resolves edt_content, tv_cancel, tv_confirm and tv_title in that order. It returns a
 * binding only when all four are present and otherwise throws with the resource name of the first
 * absent one.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogInput5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public DialogInput5Binding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInput5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInput5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still uses it to size the root; a null parent leaves the root
    // without LayoutParams from the XML.
    View root = inflater.inflate(R.layout.dialog_input_5, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, and it dereferences parent, so that
      // combination requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInput5Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break the message below reports the view
    // that was actually missing.
    missingId: {
      id = R.id.edt_content;
      // The cast means a view with this ID but of another class throws ClassCastException instead
      // of being treated as missing.
      EditText edtContent = (EditText) rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInput5Binding((LinearLayout) rootView, edtContent, tvCancel, tvConfirm,
          tvTitle);
    }
    // Only this path uses getResources, turning an ID such as tv_title into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
