/*
 * Gives typed access to the views of the training_theme layout: seven numbered edit fields, a
 * title bar and a save TextView under a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind resolves the nine children in the fixed order edt_1 to edt_7, then title_bar, then
 * tv_save, and throws on the first that is absent. The numbered fields keep no order or meaning
 * beyond their IDs, so callers have to match edt1 to edt7 to the layout themselves.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class TrainingThemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final EditText edt6;

  @NonNull
  public final EditText edt7;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSave;

  public TrainingThemeBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt1,
      @NonNull EditText edt2, @NonNull EditText edt3, @NonNull EditText edt4,
      @NonNull EditText edt5, @NonNull EditText edt6, @NonNull EditText edt7,
      @NonNull TitleBar titleBar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.edt7 = edt7;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and only added through addView, so a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.training_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when one fails, id names exactly that view
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.edt_1;
      EditText edt1 = rootView.findViewById(id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.edt_2;
      EditText edt2 = rootView.findViewById(id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.edt_3;
      EditText edt3 = rootView.findViewById(id);
      if (edt3 == null) {
        break missingId;
      }

      id = R.id.edt_4;
      EditText edt4 = rootView.findViewById(id);
      if (edt4 == null) {
        break missingId;
      }

      id = R.id.edt_5;
      EditText edt5 = rootView.findViewById(id);
      if (edt5 == null) {
        break missingId;
      }

      id = R.id.edt_6;
      EditText edt6 = rootView.findViewById(id);
      if (edt6 == null) {
        break missingId;
      }

      // Example: if edt_1 to edt_6 resolve but edt_7 is absent, control jumps from here to the
      // error path with id equal to R.id.edt_7, and title_bar and tv_save are never checked.
      id = R.id.edt_7;
      EditText edt7 = rootView.findViewById(id);
      if (edt7 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new TrainingThemeBinding((RelativeLayout) rootView, edt1, edt2, edt3, edt4, edt5, edt6,
          edt7, titleBar, tvSave);
    }
    // getResourceName converts the failing int ID into its resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
