/*
 * Binds a layout holding two text views, a back icon and a recycler list to typed fields.
 * inflate() creates the view tree, and bind() resolves the four required children by id. bind()
 * returns a holder only when all of them are found and otherwise throws a NullPointerException
 * naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * A view binding for ActivityChangeBinding
 */
public final class ActivityChangeBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvUse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBluetoothDevice;

  @NonNull
  public final TextView tvCreateShortcut;

  /**
   * Called only by bind() once every view is found. It stores references to views that stay part
   * of the tree under rootView.
   */
  private ActivityChangeBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView cvUse,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvBluetoothDevice,
      @NonNull TextView tvCreateShortcut) {
    this.rootView = rootView;
    this.cvUse = cvUse;
    this.ivBack = ivBack;
    this.rvBluetoothDevice = rvBluetoothDevice;
    this.tvCreateShortcut = tvCreateShortcut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_change_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each lookup short-circuits. If rv_bluetooth_device is missing, tv_create_shortcut is never
    // looked up, and id still holds R.id.rv_bluetooth_device.
    missingId: {
      id = R.id.cv_use;
      TextView cvUse = ViewBindings.findChildViewById(rootView, id);
      if (cvUse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_bluetooth_device;
      RecyclerView rvBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvBluetoothDevice == null) {
        break missingId;
      }

      id = R.id.tv_create_shortcut;
      TextView tvCreateShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateShortcut == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityChangeBindingBinding((LinearLayout) rootView, cvUse, ivBack,
          rvBluetoothDevice, tvCreateShortcut);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
