/*
 * Binds the game screen layout, whose NestedScrollView root must hold twenty children found by id:
 * eight LinearLayouts, seven TextViews, three ImageViews, a FrameLayout and a RecyclerView.
 * inflate creates the tree from R.layout.fragment_game and hands the root to bind, which resolves
 * the children one by one in a fixed order and throws on the first that is absent. A returned
 * binding therefore has every public field non-null, each pointing into the tree that getRoot
 * returns, and the final fields keep it tied to that one tree.
 */
package bom.game.aids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bom.game.aids.R;

/**
 * 游戏界面-视图绑定类
 */
public final class FragmentGameBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast in bind; if the layout's top element changes type,
   * this field, getRoot and that cast must change together.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cvDataPer;

  @NonNull
  public final LinearLayout cvFilePer;

  @NonNull
  public final LinearLayout cvShizukuPer;

  /**
   * Declared as TextView even though its name shares the cv prefix of the LinearLayout fields
   * above; its type follows the layout element with id cv_zero.
   */
  @NonNull
  public final TextView cvZero;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGameList;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout linGame;

  @NonNull
  public final LinearLayout linJbqx;

  @NonNull
  public final LinearLayout linLoad;

  @NonNull
  public final LinearLayout linNr;

  @NonNull
  public final LinearLayout linStartGame;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSelectGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and twenty children positionally, in the order bind resolves them; since
   * several arguments share a type, swapping two LinearLayouts or two TextViews would still
   * compile but bind the wrong views.
   */
  private FragmentGameBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cvDataPer, @NonNull LinearLayout cvFilePer,
      @NonNull LinearLayout cvShizukuPer, @NonNull TextView cvZero, @NonNull FrameLayout flGame,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivGameList, @NonNull ImageView ivState,
      @NonNull LinearLayout linGame, @NonNull LinearLayout linJbqx, @NonNull LinearLayout linLoad,
      @NonNull LinearLayout linNr, @NonNull LinearLayout linStartGame, @NonNull RecyclerView rvGame,
      @NonNull TextView tvGameName, @NonNull TextView tvInfo, @NonNull TextView tvPackage,
      @NonNull TextView tvPower, @NonNull TextView tvSelectGame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvDataPer = cvDataPer;
    this.cvFilePer = cvFilePer;
    this.cvShizukuPer = cvShizukuPer;
    this.cvZero = cvZero;
    this.flGame = flGame;
    this.ivGameIcon = ivGameIcon;
    this.ivGameList = ivGameList;
    this.ivState = ivState;
    this.linGame = linGame;
    this.linJbqx = linJbqx;
    this.linLoad = linLoad;
    this.linNr = linNr;
    this.linStartGame = linStartGame;
    this.rvGame = rvGame;
    this.tvGameName = tvGameName;
    this.tvInfo = tvInfo;
    this.tvPackage = tvPackage;
    this.tvPower = tvPower;
    this.tvSelectGame = tvSelectGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and the inflater supplies no container
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the NestedScrollView itself and not parent; it is added by
    // hand only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Example: with
    // both iv_state and tv_title missing, the walk stops at iv_state, eighth of twenty, and the
    // error names it.
    missingId: {
      id = R.id.cv_data_per;
      LinearLayout cvDataPer = ViewBindings.findChildViewById(rootView, id);
      if (cvDataPer == null) {
        break missingId;
      }

      id = R.id.cv_file_per;
      LinearLayout cvFilePer = ViewBindings.findChildViewById(rootView, id);
      if (cvFilePer == null) {
        break missingId;
      }

      id = R.id.cv_shizuku_per;
      LinearLayout cvShizukuPer = ViewBindings.findChildViewById(rootView, id);
      if (cvShizukuPer == null) {
        break missingId;
      }

      id = R.id.cv_zero;
      TextView cvZero = ViewBindings.findChildViewById(rootView, id);
      if (cvZero == null) {
        break missingId;
      }

      id = R.id.fl_game;
      FrameLayout flGame = ViewBindings.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_list;
      ImageView ivGameList = ViewBindings.findChildViewById(rootView, id);
      if (ivGameList == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.lin_game;
      LinearLayout linGame = ViewBindings.findChildViewById(rootView, id);
      if (linGame == null) {
        break missingId;
      }

      id = R.id.lin_jbqx;
      LinearLayout linJbqx = ViewBindings.findChildViewById(rootView, id);
      if (linJbqx == null) {
        break missingId;
      }

      id = R.id.lin_load;
      LinearLayout linLoad = ViewBindings.findChildViewById(rootView, id);
      if (linLoad == null) {
        break missingId;
      }

      id = R.id.lin_nr;
      LinearLayout linNr = ViewBindings.findChildViewById(rootView, id);
      if (linNr == null) {
        break missingId;
      }

      id = R.id.lin_start_game;
      LinearLayout linStartGame = ViewBindings.findChildViewById(rootView, id);
      if (linStartGame == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      // The id resource is tv_gameName with a capital N; the layout's id must use that exact
      // spelling for this lookup to succeed.
      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_select_game;
      TextView tvSelectGame = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast then requires the layout's top
      // element to be a NestedScrollView, otherwise ClassCastException replaces the missing-view
      // error.
      return new FragmentGameBinding((NestedScrollView) rootView, cvDataPer, cvFilePer,
          cvShizukuPer, cvZero, flGame, ivGameIcon, ivGameList, ivState, linGame, linJbqx, linLoad,
          linNr, linStartGame, rvGame, tvGameName, tvInfo, tvPackage, tvPower, tvSelectGame,
          tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // NullPointerException message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
