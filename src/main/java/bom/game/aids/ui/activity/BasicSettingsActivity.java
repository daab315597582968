/*
 * Lets the user pick one of five groups of game settings, load each setting's stored value from a
 * save file, edit the values in a list, and write back only the edited ones. Picking a group calls
 * getDataList to build the items, then loadLowValue reads the stored values on a worker thread and
 * hands the list to the adapter. setValue later reads the adapter's list, collects the items whose
 * value changed, and saves them with SavUtils. Both file operations run off the UI thread and post
 * their results back with runOnUiThread, and mAdapter stays null until the first group has loaded.
 */
package bom.game.aids.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import bom.game.aids.adapter.BasicSettingsAdapter;
import bom.game.aids.base.BaseAppCompatActivity;
import bom.game.aids.data.PathInfo;
import bom.game.aids.databinding.ActivityBasicSettingsBinding;
import bom.game.aids.item.BasicSettingsItem;
import bom.game.aids.util.SavUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BasicSettingsActivity extends BaseAppCompatActivity {

	/**
	 * View binding for the layout, inflated once in onCreate and used by every handler to reach
	 * the back button, action button, group selector, label and list.
	 */
	private ActivityBasicSettingsBinding mBinding;
	/**
	 * Null until loadLowValue finishes for the first time, and then reused for every later group,
	 * so setValue treats null as "no group loaded yet".
	 */
	private BasicSettingsAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mBinding = ActivityBasicSettingsBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		// The back arrow only closes the activity and saves nothing.
		mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBinding.fabOperate.setOnClickListener(new View.OnClickListener() {

			// Kept as a field of the listener because the item callback below has to dismiss a
			// dialog that does not exist yet when the callback is built; it is assigned before
			// show, so it is set by the time an item is tapped.
			private AlertDialog alertDialog1;

			@Override
			public void onClick(View v) {
				String[] items = {"应用配置","分享配置","使用他人配置"};
				AlertDialog.Builder builder = new AlertDialog.Builder(BasicSettingsActivity.this);
				builder.setTitle("选择操作");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						// Only the first choice starts an action; for the other two choices the
						// dialog just closes.
						if(which == 0) {
							BasicSettingsActivity.this.setValue();
						}
						alertDialog1.dismiss();
					}
				});
				alertDialog1=builder.create();
				alertDialog1.show();
			}
		});

		mBinding.linThisBasicSettings.setOnClickListener(new View.OnClickListener() {

			private AlertDialog alertDialog1;

			@Override
			public void onClick(View v) {
				// The order of these labels must match the case numbers in getDataList, because
				// the tapped index is passed straight through as the model.
				String[] items = {"经典模式 - 高频设置","经典模式 - 枪械设置",
						"经典模式 - 战斗设置","经典模式 - 其他设置","团队竞技"};
				AlertDialog.Builder builder = new AlertDialog.Builder(BasicSettingsActivity.this);
				builder.setTitle("选择要设置的基础设置");
				builder.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						// The label is updated right away, while the values for the chosen group
						// are still loading in the background.
						BasicSettingsActivity.this.loadLowValue(getDataList(which));
						mBinding.tvThisBasicSettings.setText("当前：" + items[which]);
						alertDialog1.dismiss();
					}
				});
				alertDialog1=builder.create();
				alertDialog1.show();
			}
		});
	}

	/**
	 * Saves the edited values of the list shown in the adapter, showing a bottom sheet while the
	 * worker thread writes the save file.
	 */
	private void setValue() {
		if(mAdapter == null) {
			showError("未选择灵敏度");
			return;
		}
		BottomSheetDialog sheetDialog = loadDialog();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Reads the adapter's live list, so it includes every edit made in the list since
				// the last load.
				List<BasicSettingsItem> oldList = mAdapter.getList();
				Map<String, Object> map = new ArrayMap<>();
				for(int i = 0; i < oldList.size(); i++) {
					BasicSettingsItem item = oldList.get(i);
					Object value = item.getValue();
					// Since these are Objects, != compares references: an item is collected only
					// when its current value is a different object from the one loadLowValue
					// stored as both value and low value. An untouched item therefore never gets
					// into the map.
					if(value != item.getLowValue()) {
						map.put(item.getKey(), value);
					}
				}
				// Size is taken before setSav runs; the messages below report how many entries
				// the map lost during that call, e.g. 5 before and 2 after reports 3.
				int lastSize = map.size();
				if(lastSize != 0) {
					// Writes the collected key-to-value pairs to the file at PathInfo.ALL_A_PATH;
					// the boolean result only picks which message is shown.
					boolean isOk = SavUtils.setSav(PathInfo.ALL_A_PATH.getPath(), map);
					BasicSettingsActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The sheet is closed on the UI thread in both branches, so it never
							// stays open after the worker ends.
							sheetDialog.dismiss();
							if(isOk) {
								showInfo("成功->配置设置 " + (lastSize - map.size()) + " 个！");
							} else {
								showError("失败->配置设置 " + (lastSize - map.size()) + " 个！");
							}
						}
					});
				} else {
					BasicSettingsActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							sheetDialog.dismiss();
							showWarn("未更改任何设置");
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Builds a new fixed map from setting keys to values on every call, so a caller can change the
	 * returned map without affecting later calls.
	 */
	private Map<String, Object> backSet() {
		Map<String, Object> map = new ArrayMap<>();
		map.put("AimAssist", true);
		map.put("QuasiMirrorSwitch", false);
		map.put("QuickThrowSwitch", false);
		map.put("UniversalSignSwitch", false);
		map.put("LeftRightShoot", false);
		map.put("LRShootSniperSwitch", false);
		map.put("RotateViewWithPeekSwitch", true);
		map.put("RotateViewWithSniperSwitch", true);
		map.put("JoystickSprintParam", 0.0f);
		map.put("InterruptReloadType", 0);
		map.put("Gyroscope", 0);
		map.put("OpenMirrorMode", 0);
		map.put("FocalLengthModifySwitch", false);
		map.put("SideMirrorMode", 0);
		map.put("MagnetAssist", true);
		map.put("SingleShotWeaponShootMode", 0);
		map.put("ShotGunShootMode", 0);
		map.put("LeftHandFire", 1);
		map.put("WallFeedBack", true);
		map.put("XaxisInversionSwitch", 0);
		map.put("SidewaysMode", 0);
		map.put("AutoOpenDoor", true);
		map.put("ClimbingMode", 0);
		map.put("AutoFollow", 0);
		map.put("IntelligentDrugs", true);
		map.put("QuickThrowPressSwitch", true);
		map.put("AlwaysDrawTrajectory", true);
		map.put("FPViewSwitch", false);
		map.put("DynamicHoldGun", true);
		map.put("FpViewValue", 90);
		map.put("TpViewValue", 80);
		map.put("ActorAnimationSwitch", true);
		map.put("bReceive3DExpression", true);
		map.put("UseStandbyAnim", true);
		map.put("PlayFirearmsSwitch", true);
		map.put("ReceiveFirearmsSwitch", true);
		map.put("EnableShowOtherOBTransform", false);
		map.put("AimAssist_TA", true);
		map.put("MagnetAssist_TA", true);
		map.put("OpenMirrorMode_TA", 0);
		map.put("OneKeyScoreFire_TA", false);
		map.put("ShovelSwitchType_TA", 1);
		map.put("CrouchShovel_TA", true);
		map.put("LeftRightShoot_TA", false);
		map.put("LRShootSniperSwitch_TA", false);
		map.put("SidewaysMode_TA", 0);
		map.put("Gyroscope_TA", 0);
		map.put("DeathMatchClimbingMode", 0);
		return map;
	}

	// item view types: 0 = switch, 1 = seek bar, 2 = button group
	private List<BasicSettingsItem> getDataList(int model) {
		List<BasicSettingsItem> list = new ArrayList<>();
		BasicSettingsItem item;
		// Any model outside 0 to 4 falls through every case and returns an empty list. Some keys,
		// such as AimAssist and Gyroscope, appear in more than one group, and each call builds new
		// items for them.
		switch (model) {
			case 0:
				list.add(new BasicSettingsItem("辅助瞄准", "AimAssist", 0, true));
				list.add(new BasicSettingsItem("快捷准镜切换", "QuasiMirrorSwitch", 0, false));
				list.add(new BasicSettingsItem("快捷投掷", "QuickThrowSwitch", 0, false));
				list.add(new BasicSettingsItem("万能标点键", "UniversalSignSwitch", 0, false));
				list.add(new BasicSettingsItem("探头射击功能", "LeftRightShoot", 0, false));
				list.add(new BasicSettingsItem("探头自动开镜", "LRShootSniperSwitch", 0, false));
				list.add(new BasicSettingsItem("探头按钮转动视角功能", "RotateViewWithPeekSwitch", 0, true));
				list.add(new BasicSettingsItem("开镜按钮转动视角功能", "RotateViewWithSniperSwitch", 0, true));
				item = new BasicSettingsItem("冲刺灵敏度", "JoystickSprintParam", 1, 0);
				// Seek bar items carry their own range; for example FpViewValue further down uses
				// 80 to 103 with a default of 90.
				item.setSeekBarMax(100);
				item.setSeekBarMin(0);
				list.add(item);
				item = new BasicSettingsItem("换弹打断", "InterruptReloadTypeGen2", 2, 1);
				item.setButtons(new String[]{"关", "开火打断", "换弹打断", "混合打断"});
				item.setButtonValues(new Object[]{1, 2, 3, 4});
				list.add(item);
				item = new BasicSettingsItem("陀螺仪", "Gyroscope", 2, 0);
				item.setButtons(new String[]{"关", "总是开启", "开镜开启"});
				item.setButtonValues(new Object[]{0, 1, 2});
				list.add(item);
				break;
			case 1:
				item = new BasicSettingsItem("开镜模式", "OpenMirrorMode", 2, 1);
				item.setButtons(new String[]{"点击", "长按", "混合"});
				item.setButtonValues(new Object[]{1, 2, 3});
				list.add(item);
				list.add(new BasicSettingsItem("开镜按钮转动视角功能", "RotateViewWithSniperSwitch", 0, true));
				list.add(new BasicSettingsItem("快捷准镜切换", "QuasiMirrorSwitch", 0, false));
				item = new BasicSettingsItem("倍镜调焦方式", "FocalLengthModifySwitch", 2, false);
				item.setButtons(new String[]{"点击", "长按"});
				// Button values are not limited to ints; here the two buttons store the booleans
				// false and true.
				item.setButtonValues(new Object[]{false, true});
				list.add(item);
				item = new BasicSettingsItem("侧面镜按钮功能", "SideMirrorMode", 2, 0);
				item.setButtons(new String[]{"点击开镜", "点击切镜"});
				item.setButtonValues(new Object[]{1, 0});
				list.add(item);
				list.add(new BasicSettingsItem("辅助瞄准", "AimAssist", 0, true));
				list.add(new BasicSettingsItem("准星阻尼", "MagnetAssist", 0, true));
				item = new BasicSettingsItem("单发狙、十字弩开火模式", "SingleShotWeaponShootMode", 2, 1);
				item.setButtons(new String[]{"按下开火", "松手开火"});
				item.setButtonValues(new Object[]{1, 2});
				list.add(item);
				item = new BasicSettingsItem("散弹枪开火模式", "ShotGunShootMode", 2, 1);
				item.setButtons(new String[]{"按下开火", "松手开火"});
				item.setButtonValues(new Object[]{1, 2});
				list.add(item);
				item = new BasicSettingsItem("左手开火按钮", "LeftHandFire", 2, 1);
				item.setButtons(new String[]{"关", "总是开启", "开镜开启"});
				item.setButtonValues(new Object[]{0, 1, 2});
				list.add(item);
				item = new BasicSettingsItem("换弹打断", "InterruptReloadTypeGen2", 2, 1);
				item.setButtons(new String[]{"关", "开火打断", "换弹打断", "混合打断"});
				item.setButtonValues(new Object[]{1, 2, 3, 4});
				list.add(item);
				list.add(new BasicSettingsItem("枪口顶墙提示", "WallFeedBack", 0, true));
				item = new BasicSettingsItem("陀螺仪", "Gyroscope", 2, 0);
				item.setButtons(new String[]{"关", "总是开启", "开镜开启"});
				item.setButtonValues(new Object[]{0, 1, 2});
				list.add(item);
				item = new BasicSettingsItem("陀螺仪反向", "XaxisInversionSwitch", 2, 0);
				item.setButtons(new String[]{"关", "开"});
				item.setButtonValues(new Object[]{0, 1});
				list.add(item);
				break;
			case 2:
				list.add(new BasicSettingsItem("探头射击功能", "LeftRightShoot", 0, false));
				item = new BasicSettingsItem("探头模式", "SidewaysMode", 2, 1);
				item.setButtons(new String[]{"点击", "长按", "混合"});
				item.setButtonValues(new Object[]{1, 2, 3});
				list.add(item);
				list.add(new BasicSettingsItem("探头按钮转动视角功能", "RotateViewWithPeekSwitch", 0, true));
				list.add(new BasicSettingsItem("探头自动开镜", "LRShootSniperSwitch", 0, false));
				list.add(new BasicSettingsItem("自动开门", "AutoOpenDoor", 0, true));

				item = new BasicSettingsItem("攀爬模式", "ClimbingMode", 2, 1);
				item.setButtons(new String[]{"默认", "独立", "滑动"});
				// Button values need not follow the button order: the buttons in order store 1, 3
				// and 2.
				item.setButtonValues(new Object[]{1, 3, 2});
				list.add(item);

				list.add(new BasicSettingsItem("万能标点键", "UniversalSignSwitch", 0, false));
				item = new BasicSettingsItem("冲刺灵敏度", "JoystickSprintParam", 1, 0);
				item.setSeekBarMax(100);
				item.setSeekBarMin(0);
				list.add(item);
				list.add(new BasicSettingsItem("智能药品推荐", "IntelligentDrugs", 0, true));
				list.add(new BasicSettingsItem("快捷投掷功能", "QuickThrowSwitch", 0, false));
				item = new BasicSettingsItem("扇形投掷区功能", "QuickThrowPressSwitch", 2, true);
				item.setButtons(new String[]{"切换", "投掷"});
				item.setButtonValues(new Object[]{false, true});
				list.add(item);
				list.add(new BasicSettingsItem("投掷预瞄线", "AlwaysDrawTrajectory", 0, true));
				list.add(new BasicSettingsItem("第一人称切换功能", "FPViewSwitch", 0, false));
				list.add(new BasicSettingsItem("第一人称动态持枪", "DynamicHoldGun", 0, true));
				item = new BasicSettingsItem("第一人称镜头视野", "FpViewValue", 1, 90);
				item.setSeekBarMax(103);
				item.setSeekBarMin(80);
				list.add(item);
				item = new BasicSettingsItem("第三人称镜头视野", "TpViewValue", 1, 80);
				item.setSeekBarMax(90);
				item.setSeekBarMin(80);
				list.add(item);

				break;
			case 3:
				list.add(new BasicSettingsItem("表情播放功能", "ActorAnimationSwitch", 0, true));
				list.add(new BasicSettingsItem("接收队友表情包", "bReceive3DExpression", 0, true));
				list.add(new BasicSettingsItem("待机动画", "UseStandbyAnim", 0, true));
				list.add(new BasicSettingsItem("播放枪械行伴语音", "PlayFirearmsSwitch", 0, true));
				list.add(new BasicSettingsItem("接收队友枪械行伴语言", "ReceiveFirearmsSwitch", 0, true));
				list.add(new BasicSettingsItem("显示正在观战的光子鸡形象", "EnableShowOtherOBTransform", 0, false));
				break;
			case 4:

				list.add(new BasicSettingsItem("辅助瞄准", "AimAssist_TA", 0, true));
				list.add(new BasicSettingsItem("准星阻尼", "MagnetAssist_TA", 0, true));

				item = new BasicSettingsItem("开镜模式", "OpenMirrorMode_TA", 2, 0);
				item.setButtons(new String[]{"点击", "长按", "混合"});
				// The team-mode variant uses 0 for its first button where the classic
				// OpenMirrorMode uses 1, so values from one group cannot be reused in the other.
				item.setButtonValues(new Object[]{0, 2, 3});
				list.add(item);

				list.add(new BasicSettingsItem("一键开镜开火", "OneKeyScoreFire_TA", 0, false));

				item = new BasicSettingsItem("滑铲", "ShovelSwitchType_TA", 2, 1);
				item.setButtons(new String[]{"点击", "长按", "关闭"});
				item.setButtonValues(new Object[]{1, 2, 0});
				list.add(item);

				list.add(new BasicSettingsItem("蹲下是否可以滑铲", "CrouchShovel_TA", 0, true));

				list.add(new BasicSettingsItem("探头射击功能", "LeftRightShoot_TA", 0, false));
				list.add(new BasicSettingsItem("探头自动开镜", "LRShootSniperSwitch_TA", 0, false));

				item = new BasicSettingsItem("探头模式", "SidewaysMode_TA", 2, 0);
				item.setButtons(new String[]{"点击", "长按", "混合"});
				item.setButtonValues(new Object[]{0, 2, 3});
				list.add(item);

				item = new BasicSettingsItem("陀螺仪", "Gyroscope_TA", 2, 0);
				item.setButtons(new String[]{"关", "总是开启", "开镜开启"});
				item.setButtonValues(new Object[]{0, 1, 2});
				list.add(item);

				item = new BasicSettingsItem("攀爬模式", "DeathMatchClimbingMode", 2, 0);
				item.setButtons(new String[]{"默认", "独立", "滑动"});
				item.setButtonValues(new Object[]{0, 3, 2});
				list.add(item);
				break;
		}
		return list;
	}

	/**
	 * Reads the stored values for the given items in the background, then shows the list, reusing
	 * the adapter if one already exists.
	 */
	private void loadLowValue(List<BasicSettingsItem> list) {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载原数据中...");
		progressDialog.setIndeterminate(false);
		// The dialog cannot be cancelled, which keeps the user from picking another group or
		// saving while this load is still running.
		progressDialog.setCancelable(false);
		progressDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, Object> keys = new ArrayMap<>();
				for(int i = 0; i < list.size(); i++) {
					BasicSettingsItem item = list.get(i);
					// Each key is sent together with its default value, so SavUtils.getSav
					// receives both the keys to look up and a fallback value for each.
					keys.put(item.getKey(), item.getDefValue());
				}
				Map<String, Object> datas = SavUtils.getSav(keys);
				Iterator<Map.Entry<String, Object>> iterator = datas.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, Object> next = iterator.next();
					// Each returned entry is matched to its item by key with a linear scan;
					// returned keys that match no item are ignored, and items with no returned
					// entry keep the value they were built with.
					for(int i=0; i < list.size(); i++) {
						BasicSettingsItem item = list.get(i);
						if(item.getKey().equals(next.getKey())) {
							item.setValue(next.getValue());
							// Setting value and low value to the same object is what makes
							// setValue skip the item until the user changes it.
							item.setLowValue(next.getValue());
							break;
						}
					}
				}
				BasicSettingsActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						// The adapter and layout manager are created only on the first load; later
						// loads just swap in the new list, and from then on setValue can run.
						if(mAdapter != null) {
							mAdapter.setList(list);
						} else {
							mAdapter = new BasicSettingsAdapter(BasicSettingsActivity.this, list);
							mBinding.rvBasicSettings.setLayoutManager(new LinearLayoutManager(BasicSettingsActivity.this));
							mBinding.rvBasicSettings.setAdapter(mAdapter);
						}
						progressDialog.dismiss();
					}
				});
			}
		}).start();
	}
}
