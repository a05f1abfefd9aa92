/*
 * Binds fragment_add_credit_card, a ConstraintLayout screen with a MaterialButton, four card input
 * fields, a scan image, two text views, a ConstraintLayout Group and a WebView. Callers obtain the
 * binding through inflate, which inflates the layout and delegates to bind, or through bind on an
 * existing root. bind resolves ten children in a fixed sequence before building the object. Every
 * public field is final and non-null once construction succeeds, so callers use them without null
 * checks for the binding's lifetime.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final EditText edCardCvv;

  @NonNull
  public final EditText edCardDate;

  /**
   * The only input declared as AppCompatEditText; the other three are plain EditText. A view of a
   * narrower type under edCardHolder makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edCardHolder;

  @NonNull
  public final EditText edCardNumber;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references in
   * the layout. Changing this one field therefore shows or hides that whole set together.
   */
  @NonNull
  public final Group groupUIElements;

  @NonNull
  public final ImageView imgScanCard;

  @NonNull
  public final TextView txCheckCardInfo;

  /**
   * Required like every other field: a layout without webView3dSecure makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final WebView webView3dSecure;

  private FragmentAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCard, @NonNull TextView cardNumberTitle,
      @NonNull EditText edCardCvv, @NonNull EditText edCardDate,
      @NonNull AppCompatEditText edCardHolder, @NonNull EditText edCardNumber,
      @NonNull Group groupUIElements, @NonNull ImageView imgScanCard,
      @NonNull TextView txCheckCardInfo, @NonNull WebView webView3dSecure) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cardNumberTitle = cardNumberTitle;
    this.edCardCvv = edCardCvv;
    this.edCardDate = edCardDate;
    this.edCardHolder = edCardHolder;
    this.edCardNumber = edCardNumber;
    this.groupUIElements = groupUIElements;
    this.imgScanCard = imgScanCard;
    this.txCheckCardInfo = txCheckCardInfo;
    this.webView3dSecure = webView3dSecure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. parent must then be
    // non-null, because addView is called on it unconditionally.
    View root = inflater.inflate(R.layout.fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups in field order. Each assigns id before searching, so a break reports exactly the
    // child that failed. For example, with only imgScanCard absent, the message names imgScanCard
    // even though the later two were never checked.
    missingId: {
      id = R.id.btnAddCard;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.cardNumberTitle;
      TextView cardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      id = R.id.edCardCvv;
      EditText edCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (edCardCvv == null) {
        break missingId;
      }

      id = R.id.edCardDate;
      EditText edCardDate = ViewBindings.findChildViewById(rootView, id);
      if (edCardDate == null) {
        break missingId;
      }

      id = R.id.edCardHolder;
      AppCompatEditText edCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (edCardHolder == null) {
        break missingId;
      }

      id = R.id.edCardNumber;
      EditText edCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCardNumber == null) {
        break missingId;
      }

      id = R.id.groupUIElements;
      Group groupUIElements = ViewBindings.findChildViewById(rootView, id);
      if (groupUIElements == null) {
        break missingId;
      }

      id = R.id.imgScanCard;
      ImageView imgScanCard = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCard == null) {
        break missingId;
      }

      id = R.id.txCheckCardInfo;
      TextView txCheckCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (txCheckCardInfo == null) {
        break missingId;
      }

      id = R.id.webView3dSecure;
      WebView webView3dSecure = ViewBindings.findChildViewById(rootView, id);
      if (webView3dSecure == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout, otherwise
      // this cast throws ClassCastException.
      return new FragmentAddCreditCardBinding((ConstraintLayout) rootView, btnAddCard,
          cardNumberTitle, edCardCvv, edCardDate, edCardHolder, edCardNumber, groupUIElements,
          imgScanCard, txCheckCardInfo, webView3dSecure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
