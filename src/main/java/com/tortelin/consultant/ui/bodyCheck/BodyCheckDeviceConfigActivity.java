/*
 * Runs a screen where the user picks up to three body-check devices from a fixed list of seven
 * cards in a two-column grid. initWidget builds the list, attaches the adapter, loads the stored
 * config and copies its flags onto the cards through syncView. A click flips one card's selected
 * flag in place and recounts the total. Save builds a new config from the cards, hands it to the
 * local store, posts an update event and closes the screen. The type strings link each card, its
 * config flag and both if-chains, so a new device needs all three.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.body.BodyCheckDeviceConfigAdapter;
import com.tortelin.consultant.domain.body.ClubFitnessTesterConfig;
import com.tortelin.consultant.domain.body.store.BodyCheckDeviceLocalStore;
import com.tortelin.consultant.event.body.UpdateClubFitnessTesterConfigEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 体测仪选择配置页
 */
public class BodyCheckDeviceConfigActivity extends BaseActivity {

    /**
     * Type keys matched by exact string in isConfigSelected and applySelected; a type missing from
     * either chain is read as unselected and never saved.
     */
    public static final String TYPE_INBODY = "inbody";
    public static final String TYPE_YJ = "yj";
    public static final String TYPE_WS = "ws";
    public static final String TYPE_WS2 = "ws2";
    public static final String TYPE_HD = "hd";
    public static final String TYPE_LW = "lw";
    public static final String TYPE_ZK = "zk";

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.btn_save)
    public View btnSave;

    /**
     * Created in initWidget, and syncView and onCardClicked call notify on it, so neither may run
     * before initWidget.
     */
    public BodyCheckDeviceConfigAdapter mAdapter;
    /**
     * The same list object is given to the adapter, and cards are changed in place; initDeviceList
     * clears and refills it rather than replacing it.
     */
    public final List<BodyCheckDeviceConfigAdapter.DeviceItem> deviceItems = new ArrayList<>();
    /**
     * Only read by isConfigSelected, after initWidget puts the stored config here; save builds a
     * new object, so this keeps the loaded state, not the user's edits.
     */
    public ClubFitnessTesterConfig config = new ClubFitnessTesterConfig();
    /**
     * Cached number of selected cards, rebuilt from zero by refreshCount after every change;
     * onCardClicked checks it against the limit of 3.
     */
    public int selectedCount = 0;

    // 页面入口
    public static void getNewInstance(Activity activity) {
        // The cast requires a BaseActivity caller; any other Activity throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showActivity(baseActivity, BodyCheckDeviceConfigActivity.class);
    }

    // 初始化设备列表
    private void initDeviceList() {
        // Clearing first keeps a repeated call from adding the seven cards twice.
        deviceItems.clear();

        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_INBODY, "InBody 体测", R.mipmap.body_check_inbody));

        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_YJ, "佑久体测", R.mipmap.body_check_yj));

        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_WS, "维塑体测", R.mipmap.body_check_ws));

        // 维塑2.0与维塑共用图标
        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_WS2, "维塑2.0体测", R.mipmap.body_check_ws));

        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_HD, "海迪体测", R.mipmap.body_check_hd));

        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_LW, "力网体测", R.mipmap.body_check_lw));

        deviceItems.add(new BodyCheckDeviceConfigAdapter.DeviceItem(
                TYPE_ZK, "宅客体测", R.mipmap.body_check_zk));
    }

    // 读取配置中某类设备是否已选
    private boolean isConfigSelected(String type) {
        if (TYPE_INBODY.equals(type)) {
            return config.isInbody();
        } else if (TYPE_YJ.equals(type)) {
            return config.isYj();
        } else if (TYPE_WS.equals(type)) {
            return config.isWs();
        } else if (TYPE_WS2.equals(type)) {
            return config.isWs2();
        } else if (TYPE_HD.equals(type)) {
            return config.isHd();
        } else if (TYPE_LW.equals(type)) {
            return config.isLw();
        } else if (TYPE_ZK.equals(type)) {
            return config.isZk();
        }
        // An unknown type falls through to false, so its card starts unselected.
        return false;
    }

    // 同步视图
    private void syncView() {
        // If the stored config has more than three flags set, all are shown selected and
        // selectedCount goes above 3; clicks can then only deselect until it drops below 3.
        for (BodyCheckDeviceConfigAdapter.DeviceItem item : deviceItems) {
            item.selected = isConfigSelected(item.type);
        }
        refreshCount();
        mAdapter.notifyDataSetChanged();
    }

    // 卡片点击事件，最多可选3个
    private void onCardClicked(int position) {
        BodyCheckDeviceConfigAdapter.DeviceItem item = deviceItems.get(position);
        boolean targetSelected = !item.selected;
        // Only selecting is limited; deselecting always goes through. With 3 selected, tapping an
        // unselected card shows the toast and changes nothing, while tapping a selected one drops
        // the count to 2.
        if (targetSelected && selectedCount >= 3) {
            ViewInject.toast("最多选择3个体测仪");
            return;
        }
        item.selected = targetSelected;
        refreshCount();
        // Only the clicked card is rebound, because only its flag changed.
        mAdapter.notifyItemChanged(position);
    }

    // 保存配置并通知
    private void onSaveClicked() {
        // Each of the seven cards writes its flag explicitly, true or false, so a deselected
        // device is saved as false.
        ClubFitnessTesterConfig saveConfig = new ClubFitnessTesterConfig();
        for (BodyCheckDeviceConfigAdapter.DeviceItem item : deviceItems) {
            applySelected(saveConfig, item);
        }
        // Stored before the event is posted, so a subscriber that reads the store sees the new
        // config.
        BodyCheckDeviceLocalStore.saveConfig(saveConfig);
        EventBus.getDefault().post(new UpdateClubFitnessTesterConfigEvent(saveConfig));
        finish();
    }

    // 将选中状态写入配置
    private void applySelected(ClubFitnessTesterConfig config, BodyCheckDeviceConfigAdapter.DeviceItem item) {
        if (TYPE_INBODY.equals(item.type)) {
            config.setInbody(item.selected);
        } else if (TYPE_YJ.equals(item.type)) {
            config.setYj(item.selected);
        } else if (TYPE_WS.equals(item.type)) {
            config.setWs(item.selected);
        } else if (TYPE_WS2.equals(item.type)) {
            config.setWs2(item.selected);
        } else if (TYPE_HD.equals(item.type)) {
            config.setHd(item.selected);
        } else if (TYPE_LW.equals(item.type)) {
            config.setLw(item.selected);
        } else if (TYPE_ZK.equals(item.type)) {
            config.setZk(item.selected);
        }
    }

    // 刷新选中数量
    private void refreshCount() {
        selectedCount = 0;
        for (BodyCheckDeviceConfigAdapter.DeviceItem item : deviceItems) {
            selectedCount += item.selected ? 1 : 0;
        }
    }

    // 网格间距装饰器
    public static class DeviceGridItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public DeviceGridItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // A view being removed has no adapter position; its offsets are left unchanged.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int column = position % 2;
            // Splits the gap so the outer edges get 0. With spacing 13: column 0 gets left 0,
            // right 13-6=7; column 1 gets left 6, right 13-13=0; the middle gap is 7+6=13.
            outRect.left = spacing * column / 2;
            outRect.right = spacing - spacing * (column + 1) / 2;
            // Positions 0 and 1 form the first row and get no top gap; each later row is pushed
            // down by spacing.
            if (position >= 2) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();

        Utils.setWhiteTheme(aty);

        titleBar.setWhiteTheme();
        titleBar.setTitle("体测仪选择");
        titleBar.setMode(TitleBar.TitleBarMode.LEFT_BUTTON);
        titleBar.setLeftListener(v -> finish());

        initDeviceList();

        mAdapter = new BodyCheckDeviceConfigAdapter(deviceItems);
        // The span count of 2 must match the % 2 in DeviceGridItemDecoration.
        rvContent.setLayoutManager(new GridLayoutManager(aty, 2));
        rvContent.addItemDecoration(new DeviceGridItemDecoration(
                DensityUtils.dip2px(aty, 13)));
        rvContent.setAdapter(mAdapter);
        rvContent.setNestedScrollingEnabled(false);

        // The adapter argument is ignored; only the position is used to find the card.
        mAdapter.setOnItemClickListener((a, view, position) -> onCardClicked(position));
        btnSave.setOnClickListener(v -> onSaveClicked());

        // Must come after mAdapter is set, because syncView calls notifyDataSetChanged on it.
        config = BodyCheckDeviceLocalStore.getConfig();
        syncView();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.body_check_device_config);
        // Binding has to follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }
}
