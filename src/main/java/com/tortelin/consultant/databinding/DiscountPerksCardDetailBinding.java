/*
 * Holds typed, final references to the ten child views of the discount_perks_card_detail layout.
 * These include two app widgets, EmptyLayout and TitleBar, along with a WebView and a
 * RecyclerView. inflate builds the layout and passes its root to bind, and bind can also take a
 * view already inflated from that layout. bind locates each view by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always holds
 * every view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

/**
 * Binding for discount_perks_card_detail: a rights card's detail.
 */
public final class DiscountPerksCardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named cardContainer but typed ImageView. The view with id card_container must be an ImageView,
   * or the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cardContainer;

  /**
   * The two app widgets are bound the same way as platform views. The views with ids emptyLayout
   * and titleBar must be EmptyLayout and TitleBar instances or subclasses of them.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvValidity;

  /**
   * The WebView is only bound here. This class applies no settings and loads no content into it.
   */
  @NonNull
  public final WebView webView;

  public DiscountPerksCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardContainer, @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull TextView tvApply, @NonNull TextView tvDateRange,
      @NonNull TextView tvName, @NonNull TextView tvObject, @NonNull TextView tvValidity,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.emptyLayout = emptyLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvApply = tvApply;
    this.tvDateRange = tvDateRange;
    this.tvName = tvName;
    this.tvObject = tvObject;
    this.tvValidity = tvValidity;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountPerksCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountPerksCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than the parent depends on attachToParent being false
    // here. Passing parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.discount_perks_card_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountPerksCardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_container;
      ImageView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase (emptyLayout, titleBar, webView) with snake_case, so R.id
      // names must be written exactly as they appear here.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_object;
      TextView tvObject = rootView.findViewById(id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DiscountPerksCardDetailBinding((LinearLayout) rootView, cardContainer, emptyLayout,
          rv, titleBar, tvApply, tvDateRange, tvName, tvObject, tvValidity, webView);
    }
    // Example: if the WebView is absent, all nine earlier lookups succeed and id is R.id.webView.
    // The message then ends with a name like package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
