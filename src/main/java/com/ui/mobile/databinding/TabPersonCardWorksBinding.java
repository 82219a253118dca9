/*
 * Wraps the tab_person_card_works layout in a typed holder of nine child views under a
 * LinearLayout root: experience, inspiration and work groups, each made of an ImageView, a
 * RelativeLayout and a TextView. The inflate methods build the view tree and hand its root to
 * bind. bind looks up every child by id and throws if any is absent, so a binding exists only with
 * every field non-null. Callers read the public fields directly and use getRoot for the view to
 * place on screen.
 */
package com.ui.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mobile.R;

public final class TabPersonCardWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView personIconExperienceIV;

  @NonNull
  public final RelativeLayout personIconExperienceRL;

  @NonNull
  public final TextView personIconExperienceTV;

  @NonNull
  public final ImageView personIconInspirationIV;

  @NonNull
  public final RelativeLayout personIconInspirationRL;

  @NonNull
  public final TextView personIconInspirationTV;

  @NonNull
  public final ImageView personIconWorkIV;

  @NonNull
  public final RelativeLayout personIconWorkRL;

  @NonNull
  public final TextView personIconWorkTV;

  /**
   * Private, so bind is the one way to get an instance, and it passes in only views it has already
   * found.
   */
  private TabPersonCardWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView personIconExperienceIV, @NonNull RelativeLayout personIconExperienceRL,
      @NonNull TextView personIconExperienceTV, @NonNull ImageView personIconInspirationIV,
      @NonNull RelativeLayout personIconInspirationRL, @NonNull TextView personIconInspirationTV,
      @NonNull ImageView personIconWorkIV, @NonNull RelativeLayout personIconWorkRL,
      @NonNull TextView personIconWorkTV) {
    this.rootView = rootView;
    this.personIconExperienceIV = personIconExperienceIV;
    this.personIconExperienceRL = personIconExperienceRL;
    this.personIconExperienceTV = personIconExperienceTV;
    this.personIconInspirationIV = personIconInspirationIV;
    this.personIconInspirationRL = personIconInspirationRL;
    this.personIconInspirationTV = personIconInspirationTV;
    this.personIconWorkIV = personIconWorkIV;
    this.personIconWorkRL = personIconWorkRL;
    this.personIconWorkTV = personIconWorkTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPersonCardWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPersonCardWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed with attachToRoot false so the inflater can build layout params
    // suited to it without adding the view. Attaching happens separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.tab_person_card_works, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPersonCardWorksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view in this order. For example, if personIconExperienceIV is found but
    // personIconExperienceRL is not, id holds R.id.personIconExperienceRL and the remaining seven
    // lookups never run.
    missingId: {
      id = R.id.personIconExperienceIV;
      ImageView personIconExperienceIV = ViewBindings.findChildViewById(rootView, id);
      if (personIconExperienceIV == null) {
        break missingId;
      }

      id = R.id.personIconExperienceRL;
      RelativeLayout personIconExperienceRL = ViewBindings.findChildViewById(rootView, id);
      if (personIconExperienceRL == null) {
        break missingId;
      }

      id = R.id.personIconExperienceTV;
      TextView personIconExperienceTV = ViewBindings.findChildViewById(rootView, id);
      if (personIconExperienceTV == null) {
        break missingId;
      }

      id = R.id.personIconInspirationIV;
      ImageView personIconInspirationIV = ViewBindings.findChildViewById(rootView, id);
      if (personIconInspirationIV == null) {
        break missingId;
      }

      id = R.id.personIconInspirationRL;
      RelativeLayout personIconInspirationRL = ViewBindings.findChildViewById(rootView, id);
      if (personIconInspirationRL == null) {
        break missingId;
      }

      id = R.id.personIconInspirationTV;
      TextView personIconInspirationTV = ViewBindings.findChildViewById(rootView, id);
      if (personIconInspirationTV == null) {
        break missingId;
      }

      id = R.id.personIconWorkIV;
      ImageView personIconWorkIV = ViewBindings.findChildViewById(rootView, id);
      if (personIconWorkIV == null) {
        break missingId;
      }

      id = R.id.personIconWorkRL;
      RelativeLayout personIconWorkRL = ViewBindings.findChildViewById(rootView, id);
      if (personIconWorkRL == null) {
        break missingId;
      }

      id = R.id.personIconWorkTV;
      TextView personIconWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (personIconWorkTV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new TabPersonCardWorksBinding((LinearLayout) rootView, personIconExperienceIV,
          personIconExperienceRL, personIconExperienceTV, personIconInspirationIV,
          personIconInspirationRL, personIconInspirationTV, personIconWorkIV, personIconWorkRL,
          personIconWorkTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
