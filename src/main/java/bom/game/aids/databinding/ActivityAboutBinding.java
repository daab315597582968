/*
 * Binds the about screen's layout to typed fields. inflate() builds the view tree from the layout
 * resource and passes it to bind(), which looks up each required child by id and stores them all
 * in one holder whose fields cannot be reassigned. Callers use getRoot() as the screen's content
 * view and the public fields to attach listeners or set text. The root must be a LinearLayout
 * because bind() casts it, and all ten children must exist or bind() throws.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * A view binding for ActivityAbout
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linCheckForUpdates;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linHelp;

  @NonNull
  public final LinearLayout linJoinQQGroup;

  @NonNull
  public final LinearLayout linKuaishou;

  @NonNull
  public final LinearLayout linOfficialWebsite;

  @NonNull
  public final LinearLayout linOpenSourceLicense;

  @NonNull
  public final LinearLayout linVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so an instance exists only after bind() has found every view, which is why none of
   * these fields is ever null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout linCheckForUpdates, @NonNull LinearLayout linCustomerService,
      @NonNull LinearLayout linHelp, @NonNull LinearLayout linJoinQQGroup,
      @NonNull LinearLayout linKuaishou, @NonNull LinearLayout linOfficialWebsite,
      @NonNull LinearLayout linOpenSourceLicense, @NonNull LinearLayout linVersion,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linCheckForUpdates = linCheckForUpdates;
    this.linCustomerService = linCustomerService;
    this.linHelp = linHelp;
    this.linJoinQQGroup = linJoinQQGroup;
    this.linKuaishou = linKuaishou;
    this.linOfficialWebsite = linOfficialWebsite;
    this.linOpenSourceLicense = linOpenSourceLicense;
    this.linVersion = linVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root receives no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root, which bind() needs, rather than the parent. The view is then added by hand. With
    // attachToParent true, parent must not be null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report below, with id
    // still holding the id that failed. When all ten views are found, the method returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_check_for_updates;
      LinearLayout linCheckForUpdates = ViewBindings.findChildViewById(rootView, id);
      if (linCheckForUpdates == null) {
        break missingId;
      }

      id = R.id.lin_customer_service;
      LinearLayout linCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerService == null) {
        break missingId;
      }

      id = R.id.lin_help;
      LinearLayout linHelp = ViewBindings.findChildViewById(rootView, id);
      if (linHelp == null) {
        break missingId;
      }

      id = R.id.lin_joinQQGroup;
      LinearLayout linJoinQQGroup = ViewBindings.findChildViewById(rootView, id);
      if (linJoinQQGroup == null) {
        break missingId;
      }

      id = R.id.lin_kuaishou;
      LinearLayout linKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (linKuaishou == null) {
        break missingId;
      }

      id = R.id.lin_official_website;
      LinearLayout linOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (linOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.lin_open_source_license;
      LinearLayout linOpenSourceLicense = ViewBindings.findChildViewById(rootView, id);
      if (linOpenSourceLicense == null) {
        break missingId;
      }

      id = R.id.lin_version;
      LinearLayout linVersion = ViewBindings.findChildViewById(rootView, id);
      if (linVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ivBack, linCheckForUpdates,
          linCustomerService, linHelp, linJoinQQGroup, linKuaishou, linOfficialWebsite,
          linOpenSourceLicense, linVersion, tvVersionName);
    }
    // For example, if lin_help is absent, id still holds R.id.lin_help and the message carries its
    // full resource name, in the form package:id/lin_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
