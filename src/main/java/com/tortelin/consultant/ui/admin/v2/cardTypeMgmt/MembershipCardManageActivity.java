/*
 * Runs an admin screen that lists membership or course card types page by page, with keyword
 * search, dropdown filters and per-card actions. initWidget checks permission, then builds the
 * tabs, search box, filter bar and list. It starts the tag and course lookups and fetches page 0.
 * Every filter choice writes into the shared searchRequest and calls refreshFirstPage. getCardList
 * then uses pageNum and a request counter so only the newest response changes the list. Each row's
 * more button opens a bottom dialog whose labels lead, through handleMoreAction, to status
 * changes, deletion, or editor screens; those screens trigger a reload through onActivityResult.
 * The isCourseCard flag decides which filters, options and texts appear, and switchCardTab resets
 * the request and rebuilds the filter bar whenever it flips.
 */
package com.tortelin.consultant.ui.admin.v2.cardTypeMgmt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardFilterPanelAdapter;
import com.tortelin.consultant.adapter.admin.cardTypeMgmt.MembershipCardManageAdapter;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.databinding.ActivityMembershipCardManageBinding;
import com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardDetail;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardPageData;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardSearchRequest;
import com.tortelin.consultant.domain.cardTypeMgmt.MembershipCardSummary;
import com.tortelin.consultant.domain.cardTypeMgmt.StudioCourse;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.http.CardTypeMgmtRequest;
import com.tortelin.consultant.http.CenterTagRequest;
import com.tortelin.consultant.manager.UserInfoManager;
import com.tortelin.consultant.ui.admin.v2.WorkTopFragment;
import com.tortelin.consultant.utils.MembershipCardListUiHelper;
import com.tortelin.consultant.utils.MembershipCardManageWorktopHelper;
import com.tortelin.consultant.utils.NoDoubleClickUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.utils.Utils;
import com.tortelin.consultant.widget.ClearEditText;
import com.tortelin.consultant.widget.EmptyLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.reflect.TypeToken;
import com.noober.background.drawable.DrawableCreator;

import app.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/** 会员卡管理页：列表、筛选、上下架、删除。 */
public class MembershipCardManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Intent extra key read in initData. Its value is forwarded to every list request and to the
     * create and edit screens.
     */
    public static final String EXTRA_TRAINING_CLASS = "extra_training_class";
    /**
     * Rows requested per page. Whether more pages exist is judged from the server's totalPages,
     * not from counting rows.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Tag category sent with loadCardTags.
     */
    public static final int CARD_TAG_TYPE = 7;
    /**
     * One request code shared by the create, edit and course-scope screens. onActivityResult
     * reloads page 0 when any of them returns RESULT_OK.
     */
    public static final int REQUEST_CODE_CREATE_CARD = 2016;

    public ActivityMembershipCardManageBinding binding;
    public MembershipCardManageAdapter adapter;
    public MembershipCardFilterPanelAdapter filterPanelAdapter;
    /**
     * Same list instance the adapter shows. A first-page response clears it and a load-more
     * response appends to it, so positions from item clicks index straight into it.
     */
    public final List<MembershipCardSummary> cards = new ArrayList<>();
    /**
     * Filled by loadCardTags. buildTagOptions reads it each time the tag menu opens or the labels
     * are refreshed.
     */
    public final List<CenterTagLight> cardTags = new ArrayList<>();
    /**
     * Loaded only when course mode is entered. While it is empty, the course menu and label show
     * only the all-courses entry.
     */
    public final List<StudioCourse> studioCourses = new ArrayList<>();
    /**
     * Rows of the open dropdown, rebuilt in place before each notifyDataSetChanged.
     * filterPanelAdapter holds this exact instance, so the field must never be reassigned.
     */
    public final List<MembershipCardFilterPanelAdapter.FilterPanelOption> filterPanelOptions = new ArrayList<>();

    /**
     * Last parsed page response. A failed request leaves it unchanged, so hasMore in onFinish and
     * canEdit in the item click both read the most recent successful page.
     */
    public MembershipCardPageData pageData;
    /**
     * Holds every filter value in one object. Menus and the search box write into it, and
     * resetSearchRequest replaces it entirely.
     */
    public MembershipCardSearchRequest searchRequest = new MembershipCardSearchRequest();
    /**
     * Zero-based index of the next page to fetch. refreshFirstPage resets it to 0, and only a
     * successful response increments it, so a failed load-more retries the same page.
     */
    public int pageNum = 0;
    /**
     * Starts false and is flipped only by switchCardTab. It decides the filter bar layout, the
     * type options, the search hint and the empty and confirmation texts.
     */
    public boolean isCourseCard;
    public boolean trainingClass;
    public boolean isStudio;
    /**
     * View id of the filter whose panel is open, or -1 when none is open. Together with the
     * panel's visibility it drives button highlighting and arrow rotation.
     */
    public int currentOpenFilterId = -1;
    /**
     * Incremented once per list request. Each callback compares the id it captured with this field
     * and drops its work once a newer request has been started.
     */
    private int cardListRequestId = 0;

    /**
     * Filter views are created in code by rebuildFilterBar. The course ones stay null outside
     * course mode, and updateFilterButtonState skips any null container or label.
     */
    public TextView statusFilter;
    public View statusFilterContainer;
    public ImageView statusFilterArrow;
    public TextView typeFilter;
    public View typeFilterContainer;
    public ImageView typeFilterArrow;
    public TextView tagFilter;
    public View tagFilterContainer;
    public ImageView tagFilterArrow;
    public TextView courseFilter;
    public View courseFilterContainer;
    public ImageView courseFilterArrow;

    /**
     * Opens the screen with the training flag set to false.
     */
    public static void getNewInstance(Activity activity) {
        getNewInstance(activity, false);
    }

    /**
     * Starts the screen without expecting a result and passes the training flag through
     * EXTRA_TRAINING_CLASS.
     */
    public static void getNewInstance(Activity activity, boolean trainingClass) {
        Intent intent = new Intent(activity, MembershipCardManageActivity.class);
        intent.putExtra(EXTRA_TRAINING_CLASS, trainingClass);
        activity.startActivity(intent);
    }

    @Override
    public void setRootView() {
        // All later view access goes through this binding, so it must be set before initData and
        // initWidget touch any views.
        binding = ActivityMembershipCardManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        super.initData();
        Utils.setWhiteTheme(aty);
        // A missing intent or a missing extra both give false.
        trainingClass = getIntent() != null && getIntent().getBooleanExtra(EXTRA_TRAINING_CLASS, false);
        // Computed once. initTabs uses it to choose between the tab row and the plain title.
        isStudio = isStudioCenter();
        // Builds the starting filter set while isCourseCard is still false, so the first load
        // lists membership cards.
        resetSearchRequest();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Without permission, the check shows a toast and finishes the screen. Returning here also
        // skips every listener and the first request.
        if (!ensureCardTypePermission()) {
            return;
        }
        bindEvents();
        initTabs();
        initSearch();
        initFilters();
        initList();
        // The tag and course lookups run alongside the list request. Their responses only relabel
        // filter buttons and do not reload cards.
        loadCardTags();
        if (isCourseCard) {
            loadStudioCourses();
        }
        getCardList();
    }

    private void bindEvents() {
        binding.ivBack.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
    }

    private void initTabs() {
        // The helper decides from the studio flag. Exactly one of the tab row and the title is
        // visible.
        boolean showCourseTab = MembershipCardListUiHelper.shouldShowCourseCardTabs(isStudio);
        binding.llCardTab.setVisibility(showCourseTab ? View.VISIBLE : View.GONE);
        binding.tvTitle.setVisibility(showCourseTab ? View.GONE : View.VISIBLE);
        binding.tvMemberTab.setOnClickListener(this);
        binding.tvCourseTab.setOnClickListener(this);
        // Applies the initial highlight, which at this point marks the member tab because
        // isCourseCard is false.
        refreshTabs();
    }

    private void initSearch() {
        binding.edtSearch.setHint(MembershipCardListUiHelper.getSearchHint(isCourseCard));
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search or done action, or a hardware Enter key on key-down
            // only, so the matching key-up does not start a second search.
            boolean triggerSearch = actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
            if (triggerSearch) {
                // Rapid repeats are swallowed by the double-click guard. The event is still
                // consumed by returning true, so the keyboard does not act on it.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Utils.hiddenSoftInput(binding.edtSearch, aty);
                    // This is the only place the keyword is written. It is trimmed, so surrounding
                    // spaces never reach the request.
                    searchRequest.setKeyword(binding.edtSearch.getText().toString().trim());
                    refreshFirstPage();
                }
                return true;
            }
            return false;
        });
    }

    private void initFilters() {
        // Tapping the dimmed mask outside the panel closes the panel through widgetClick.
        binding.vFilterMask.setOnClickListener(this);

        // The adapter keeps the filterPanelOptions list. Later methods mutate that list and then
        // notify the adapter.
        filterPanelAdapter = new MembershipCardFilterPanelAdapter(filterPanelOptions);
        binding.rvFilterPanel.setLayoutManager(new LinearLayoutManager(aty));
        binding.rvFilterPanel.setAdapter(filterPanelAdapter);

        rebuildFilterBar();
    }

    /**
     * Builds one pill-shaped filter button and returns its label. The container carries the filter
     * id that widgetClick switches on, and holds a centred label plus a 7dp arrow on the right.
     */
    private TextView addFilterButton(int id) {
        RelativeLayout rl = new RelativeLayout(aty);
        rl.setId(id);
        rl.setOnClickListener(this);
        // Zero width with weight 1 splits the row evenly: three buttons in member mode and four in
        // course mode.
        LinearLayout.LayoutParams rlLp = new LinearLayout.LayoutParams(
                0,
                DensityUtils.dip2px(aty, 35),
                1
        );
        // A gap is added only before the second and later buttons: 8dp in course mode, where four
        // buttons share the row, and 10dp otherwise.
        if (binding.llFilter.getChildCount() > 0) {
            rlLp.leftMargin = DensityUtils.dip2px(aty, isCourseCard ? 8 : 10);
        }
        rl.setLayoutParams(rlLp);

        TextView tv = new TextView(aty);
        tv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // The 20dp right padding keeps the text clear of the arrow, which sits within 16dp of the
        // right edge (a 7dp icon plus a 9dp margin).
        tv.setPadding(DensityUtils.dip2px(aty, 8), 0, DensityUtils.dip2px(aty, 20), 0);
        tv.setIncludeFontPadding(false);
        tv.setTextSize(12);

        ImageView arrow = new ImageView(aty);
        RelativeLayout.LayoutParams ilp = new RelativeLayout.LayoutParams(
                DensityUtils.dip2px(aty, 7),
                DensityUtils.dip2px(aty, 7)
        );
        ilp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ilp.addRule(RelativeLayout.CENTER_VERTICAL);
        ilp.rightMargin = DensityUtils.dip2px(aty, 9);
        arrow.setLayoutParams(ilp);
        arrow.setImageResource(R.drawable.ic_card_manage_filter_down);
        // The arrow is made non-clickable so taps on it fall through to the container.
        arrow.setClickable(false);
        // Keeps a reference so updateFilterButtonState can rotate this arrow when the panel opens.
        saveFilterArrow(id, arrow);

        rl.addView(tv);
        rl.addView(arrow);
        binding.llFilter.addView(rl);
        return tv;
    }

    private void initList() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        adapter = new MembershipCardManageAdapter(cards);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        adapter.setOnLoadMoreListener(this);
        // Only the more view reacts. The position indexes cards, the same list the adapter
        // displays.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.tv_more) {
                return;
            }
            MembershipCardSummary data = cards.get(position);
            // The edit right comes from the latest page response. A missing page or a null flag
            // counts as no edit right.
            boolean canEdit = pageData != null && Boolean.TRUE.equals(pageData.getCanEdit());
            List<String> items = MembershipCardListUiHelper.getMoreActionLabels(
                    isCourseCard,
                    data,
                    canEdit,
                    AppHelper.getCenterId2(),
                    getCurrentClubType()
            );
            // The helper may return no labels for this card. In that case only a no-actions toast
            // appears and no dialog opens.
            if (items.isEmpty()) {
                ViewInject.toast("暂无可操作项");
                return;
            }
            showMoreActionDialog(data, items);
        });

        // A tap retries only while the error state is shown. Taps in the loading or no-data states
        // are ignored.
        binding.emptyLayout.setOnLayoutClickListener(v -> {
            if (binding.emptyLayout != null && binding.emptyLayout.isLoadError()) {
                refreshFirstPage();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * On success, replaces cardTags with the parsed list, or leaves it empty when parsing gives
     * null. It then relabels the buttons so a selected tag shows its name. Only the success path
     * is handled here.
     */
    private void loadCardTags() {
        CenterTagRequest.getInstance().loadCardTags(aty, CARD_TAG_TYPE, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                List<CenterTagLight> list = JsonUtils.arrayListObject(t, new TypeToken<List<CenterTagLight>>() {}.getType());
                cardTags.clear();
                if (list != null) {
                    cardTags.addAll(list);
                }
                refreshFilterText();
            }
        });
    }

    /**
     * Same pattern as loadCardTags, but for the current center's courses. The response refreshes
     * the course button label once names are known.
     */
    private void loadStudioCourses() {
        CardTypeMgmtRequest.getInstance().getStudioCourses(aty, UserInfoManager.getInstance().getCenterId(), false, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                List<StudioCourse> list = JsonUtils.arrayListObject(t, new TypeToken<List<StudioCourse>>() {}.getType());
                studioCourses.clear();
                if (list != null) {
                    studioCourses.addAll(list);
                }
                refreshFilterText();
            }
        });
    }

    /**
     * Maps a filter id to its arrow field. Any other id is ignored.
     */
    private void saveFilterArrow(int filterId, ImageView arrow) {
        if (filterId == R.id.tv_status_filter) {
            statusFilterArrow = arrow;
        } else if (filterId == R.id.tv_type_filter) {
            typeFilterArrow = arrow;
        } else if (filterId == R.id.tv_tag_filter) {
            tagFilterArrow = arrow;
        } else if (filterId == R.id.tv_course_filter) {
            courseFilterArrow = arrow;
        }
    }

    /**
     * Rebuilds every filter button from scratch in the order status, type, course (course mode
     * only) and tag. The arrow fields are cleared first so views from the previous mode are not
     * kept.
     */
    private void rebuildFilterBar() {
        binding.llFilter.removeAllViews();
        statusFilterArrow = null;
        typeFilterArrow = null;
        tagFilterArrow = null;
        courseFilterArrow = null;

        statusFilter = addFilterButton(R.id.tv_status_filter);
        // The container is the RelativeLayout created in addFilterButton. updateFilterButtonState
        // paints the pill background onto it.
        statusFilterContainer = statusFilter.getParent() instanceof View ? (View) statusFilter.getParent() : null;
        typeFilter = addFilterButton(R.id.tv_type_filter);
        typeFilterContainer = typeFilter.getParent() instanceof View ? (View) typeFilter.getParent() : null;
        if (isCourseCard) {
            courseFilter = addFilterButton(R.id.tv_course_filter);
            courseFilterContainer = courseFilter.getParent() instanceof View ? (View) courseFilter.getParent() : null;
        } else {
            courseFilter = null;
            courseFilterContainer = null;
        }
        tagFilter = addFilterButton(R.id.tv_tag_filter);
        tagFilterContainer = tagFilter.getParent() instanceof View ? (View) tagFilter.getParent() : null;
        // Sets the new buttons' labels and styling from the current searchRequest values.
        refreshFilterText();
    }

    private void refreshTabs() {
        setTabSelected(binding.tvMemberTab, !isCourseCard);
        setTabSelected(binding.tvCourseTab, isCourseCard);
    }

    /**
     * A selected tab gets the first colour, the medium typeface and a white rounded background. An
     * unselected tab gets the second colour, the regular typeface and no background.
     */
    private void setTabSelected(TextView tab, boolean selected) {
        tab.setTextColor(Color.parseColor(selected ? "#62BDD7" : "#6B7280"));
        tab.setTypeface(Typeface.create(selected ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL));
        tab.setBackground(selected ? buildTabSelectedBackground() : null);
    }

    /**
     * Order matters here. The panel is closed while the old filter views still exist, and the mode
     * flips before resetSearchRequest and rebuildFilterBar, because both read isCourseCard. Page 0
     * is then reloaded. Tapping the tab that is already active does nothing.
     */
    private void switchCardTab(boolean courseCard) {
        if (isCourseCard == courseCard) {
            return;
        }
        hideFilterPanel();
        isCourseCard = courseCard;
        // Clears the visible search text to match the keyword reset that follows.
        binding.edtSearch.setText("");
        binding.edtSearch.setHint(MembershipCardListUiHelper.getSearchHint(isCourseCard));
        resetSearchRequest();
        refreshTabs();
        rebuildFilterBar();
        // The course list is fetched again each time course mode is entered.
        if (isCourseCard) {
            loadStudioCourses();
        }
        refreshFirstPage();
    }

    /**
     * Club type 4 counts as a studio. A missing center gives false, and so does any exception,
     * such as unboxing a null club type.
     */
    private boolean isStudioCenter() {
        try {
            return UserInfoManager.getInstance().getCenter() != null
                    && UserInfoManager.getInstance().getCenter().getClubType().intValue() == 4;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Replaces the request with a fresh object: status 1, type -1, tag -2, no course and an empty
     * keyword. The tag value -2 matches the first entry that buildTagOptions creates.
     */
    private void resetSearchRequest() {
        searchRequest = new MembershipCardSearchRequest();
        searchRequest.setCardStatus(1);
        searchRequest.setCardType(-1);
        searchRequest.setTagStatus(-2);
        searchRequest.setCourseId(null);
        searchRequest.setKeyword("");
        searchRequest.setIsCourseCard(isCourseCard);
    }

    /**
     * Checks against the static permissionModule field of WorkTopFragment. On failure it finishes
     * the screen and returns false so initWidget stops.
     */
    private boolean ensureCardTypePermission() {
        if (MembershipCardManageWorktopHelper.hasCardTypePermission(WorkTopFragment.permissionModule)) {
            return true;
        }
        ViewInject.toast("暂无权限");
        finish();
        return false;
    }

    /**
     * Every reload goes through here. Because pageNum is 0, getCardList shows the loading state
     * and the response replaces the list.
     */
    private void refreshFirstPage() {
        pageNum = 0;
        getCardList();
    }

    /**
     * Fetches the page at pageNum with the current filters. Example: a refresh sets pageNum to 0,
     * success appends page 0 and sets pageNum to 1, and the next load-more asks for page 1. The
     * swipe spinner and load-more footer are settled in onFinish.
     */
    private void getCardList() {
        if (pageNum == 0) {
            // 2: loading state
            binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // These flags are captured per request because onSuccess increments pageNum before
        // onFinish runs. Reading pageNum in onFinish would misjudge the request type.
        boolean loadMoreRequest = pageNum != 0;
        // A one-element array lets onFailure and onFinish share a mutable flag, since locals
        // captured by an anonymous class must be effectively final.
        boolean[] loadFailed = new boolean[]{false};
        boolean firstPageRequest = pageNum == 0;
        // Only callbacks of the most recent request are applied; older responses are ignored.
        final int requestId = ++cardListRequestId;
        // Copies the current mode into the request before every call, so the request matches the
        // active tab.
        searchRequest.setIsCourseCard(isCourseCard);
        CardTypeMgmtRequest.getInstance().getCardListWithEditPermission(aty, pageNum, PAGE_SIZE, trainingClass, searchRequest, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (isFinishing() || requestId != cardListRequestId) {
                    return;
                }
                // If parsing yields null, the list stays cleared on a first page, and pageNum
                // still advances.
                pageData = JsonUtils.object(t, MembershipCardPageData.class);
                // A first-page response replaces the list. Load-more responses append to it.
                if (firstPageRequest) {
                    cards.clear();
                }
                if (pageData != null && pageData.getData() != null) {
                    cards.addAll(pageData.getData());
                }
                // Hands the shared cards list back to the adapter so it redraws with the new rows.
                adapter.setNewData(cards);
                pageNum++;
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (requestId != cardListRequestId) {
                    return;
                }
                loadFailed[0] = true;
                ViewInject.toast(strMsg);
                // A failed load-more is reported to the adapter so its footer can show the
                // failure.
                if (loadMoreRequest) {
                    adapter.loadMoreFail();
                }
                // The error state appears only when a first-page request fails with nothing to
                // show. A failed pull-to-refresh keeps the existing rows, because cards is cleared
                // only on success.
                if (firstPageRequest && cards.isEmpty()) {
                    // 1: load error state
                    binding.emptyLayout.setErrorType(EmptyLayout.ERROR);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (requestId != cardListRequestId) {
                    return;
                }
                // Skips the UI updates if the binding's refresh layout is no longer available.
                if (binding.swipeRefreshLayout == null) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // Example: with totalPages 3, after the first success pageNum is 1 and 3 > 1
                // enables load-more. After the third success pageNum is 3 and load-more turns off.
                // A null page or a null totalPages also turns it off.
                boolean hasMore = pageData != null && pageData.getTotalPages() != null && pageData.getTotalPages().intValue() > pageNum;
                adapter.setEnableLoadMore(hasMore);
                // Only a successful load-more is completed here. A failed one was already passed
                // to loadMoreFail.
                if (loadMoreRequest && !loadFailed[0]) {
                    adapter.loadMoreComplete();
                }
                // Leaves the error state visible instead of replacing it with the empty or list
                // state.
                if (loadFailed[0] && firstPageRequest && cards.isEmpty()) {
                    return;
                }
                // Otherwise hands setNoDataUI an empty text chosen from the mode and hasFilter,
                // together with the current cards.
                setNoDataUI(binding.emptyLayout, MembershipCardListUiHelper.getEmptyText(isCourseCard, hasFilter()), "", cards);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always restarts from page 0.
        refreshFirstPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses pageNum, which after each success already points at the next page.
        getCardList();
    }

    /**
     * True when the keyword is non-empty, or when the status, type, tag or course differs from -1,
     * -1, -2 or null respectively. Only the empty text chosen in onFinish depends on it.
     */
    private boolean hasFilter() {
        return !TextUtils.isEmpty(searchRequest.getKeyword())
                || !Integer.valueOf(-1).equals(searchRequest.getCardStatus())
                || !Integer.valueOf(-1).equals(searchRequest.getCardType())
                || !Integer.valueOf(-2).equals(searchRequest.getTagStatus())
                || searchRequest.getCourseId() != null;
    }

    /**
     * Falls back to 1 when there is no center or reading it throws. The result is passed to the
     * helper that builds the action labels.
     */
    private int getCurrentClubType() {
        try {
            return UserInfoManager.getInstance().getCenter() != null
                    ? UserInfoManager.getInstance().getCenter().getClubType()
                    : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Shared path for the status, type and tag menus. The listener writes the chosen value into
     * the matching searchRequest field.
     */
    private void showFilterOptions(
            int targetFilterViewId,
            List<MembershipCardListUiHelper.FilterOption> options,
            Integer currentValue,
            OptionSelectListener listener
    ) {
        // Marks the open filter before the rows are built, so showFilterPanel highlights and
        // rotates the right button.
        currentOpenFilterId = targetFilterViewId;
        // These menus have no search box. Hiding it also keeps updateFilterPanelHeight from
        // reserving 52dp for one.
        binding.llFilterSearchContainer.removeAllViews();
        binding.llFilterSearchContainer.setVisibility(View.GONE);
        filterPanelOptions.clear();
        for (int i = 0; i < options.size(); i++) {
            final MembershipCardListUiHelper.FilterOption option = options.get(i);
            // A row is checked when its value equals currentValue. The third argument is true for
            // every option except the last.
            filterPanelOptions.add(new MembershipCardFilterPanelAdapter.FilterPanelOption(
                    option.getLabel(),
                    option.getValue().equals(currentValue),
                    i < options.size() - 1,
                    v -> {
                        // The panel closes first, the listener then stores the value, and the
                        // labels are refreshed before page 0 is reloaded with the new filter.
                        hideFilterPanel();
                        listener.onSelected(option);
                        refreshFilterText();
                        refreshFirstPage();
                    }
            ));
        }
        filterPanelAdapter.notifyDataSetChanged();
        showFilterPanel();
    }

    /**
     * Builds a 52dp row that matches the searchBarHeight used in updateFilterPanelHeight. The
     * field's 34dp left margin clears the icon, which takes 12dp of margin plus an 18dp width.
     */
    private View buildCourseFilterSearchView() {
        RelativeLayout panel = new RelativeLayout(aty);
        panel.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(aty, 52)
        ));
        panel.setPadding(
                DensityUtils.dip2px(aty, 16),
                DensityUtils.dip2px(aty, 8),
                DensityUtils.dip2px(aty, 16),
                DensityUtils.dip2px(aty, 8)
        );

        RelativeLayout searchBox = new RelativeLayout(aty);
        searchBox.setBackground(buildSearchBackground());
        panel.addView(searchBox, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView searchIcon = new ImageView(aty);
        searchIcon.setImageResource(R.drawable.ic_card_manage_search);
        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(
                DensityUtils.dip2px(aty, 18),
                DensityUtils.dip2px(aty, 18)
        );
        iconLp.leftMargin = DensityUtils.dip2px(aty, 12);
        iconLp.addRule(RelativeLayout.CENTER_VERTICAL);
        searchBox.addView(searchIcon, iconLp);

        EditText editText = new ClearEditText(aty);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setHint("搜索课程");
        editText.setSingleLine(true);
        editText.setTextSize(14f);
        editText.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        editText.setHintTextColor(Color.parseColor("#C9CDD4"));
        editText.setPadding(
                DensityUtils.dip2px(aty, 8),
                0,
                DensityUtils.dip2px(aty, 12),
                0
        );
        RelativeLayout.LayoutParams editLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        editLp.leftMargin = DensityUtils.dip2px(aty, 34);
        searchBox.addView(editText, editLp);
        // Each keystroke re-filters the rows. A course is chosen only when its row is tapped, so
        // typing alone never changes searchRequest.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                renderCourseFilterOptions(s == null ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return panel;
    }

    /**
     * Rebuilds the course rows for the given search text and marks the one matching the stored
     * courseId.
     */
    private void renderCourseFilterOptions(String searchText) {
        filterPanelOptions.clear();
        Long currentCourseId = searchRequest.getCourseId();
        List<CourseFilterOption> options = buildCourseOptions(searchText);
        for (int i = 0; i < options.size(); i++) {
            final CourseFilterOption option = options.get(i);
            // With no course selected, the all-courses row, whose value is null, is the checked
            // one. Otherwise ids are compared with equals, so Long values match by value.
            boolean checked = currentCourseId == null
                    ? option.getValue() == null
                    : currentCourseId.equals(option.getValue());
            filterPanelOptions.add(new MembershipCardFilterPanelAdapter.FilterPanelOption(
                    option.getLabel(),
                    checked,
                    i < options.size() - 1,
                    v -> {
                        hideFilterPanel();
                        searchRequest.setCourseId(option.getValue());
                        refreshFilterText();
                        refreshFirstPage();
                    }
            ));
        }
        filterPanelAdapter.notifyDataSetChanged();
        // The row count changes with the search text, so the height is recomputed while the panel
        // stays open.
        updateFilterPanelHeight();
    }

    private void showCourseFilterOptions() {
        currentOpenFilterId = R.id.tv_course_filter;
        // The search row is made visible before the rows are rendered and the panel is shown. That
        // way, both height calculations subtract the 52dp search bar.
        binding.llFilterSearchContainer.setVisibility(View.VISIBLE);
        binding.llFilterSearchContainer.removeAllViews();
        filterPanelOptions.clear();
        binding.llFilterSearchContainer.addView(buildCourseFilterSearchView());
        renderCourseFilterOptions("");
        showFilterPanel();
    }

    /**
     * Always starts with the all-courses entry, whose value is null. It then adds each course that
     * has an id and a non-empty name and whose name contains the trimmed keyword. String.contains
     * makes the match case-sensitive.
     */
    private List<CourseFilterOption> buildCourseOptions(String keyword) {
        List<CourseFilterOption> options = new ArrayList<>();
        options.add(new CourseFilterOption("全部课程", null));
        String trimmedKeyword = keyword == null ? "" : keyword.trim();
        for (StudioCourse course : studioCourses) {
            if (course == null || course.getId() == null || TextUtils.isEmpty(course.getName())) {
                continue;
            }
            if (!TextUtils.isEmpty(trimmedKeyword) && !course.getName().contains(trimmedKeyword)) {
                continue;
            }
            options.add(new CourseFilterOption(course.getName(), course.getId()));
        }
        return options;
    }

    /**
     * Resets the open id before refreshFilterButtonStates runs, so no button stays highlighted or
     * keeps a rotated arrow. It then hides the panel, the search row and the mask.
     */
    private void hideFilterPanel() {
        currentOpenFilterId = -1;
        refreshFilterButtonStates();
        binding.llFilterPanelContainer.setVisibility(View.GONE);
        binding.llFilterSearchContainer.removeAllViews();
        binding.llFilterSearchContainer.setVisibility(View.GONE);
        binding.vFilterMask.setVisibility(View.GONE);
    }

    /**
     * Sets the height before the panel becomes visible, and refreshes the button states last
     * because they read the panel's visibility.
     */
    private void showFilterPanel() {
        updateFilterPanelHeight();
        binding.vFilterMask.setVisibility(View.VISIBLE);
        binding.llFilterPanelContainer.setVisibility(View.VISIBLE);
        refreshFilterButtonStates();
    }

    /**
     * Returns true and closes the panel when the tapped filter's panel is already open. A false
     * result tells widgetClick to open the panel for that filter instead.
     */
    private boolean toggleFilterPanel(int targetId) {
        if (currentOpenFilterId == targetId && binding.llFilterPanelContainer.getVisibility() == View.VISIBLE) {
            hideFilterPanel();
            return true;
        }
        return false;
    }

    /**
     * Sizes the list to its rows within limits. Example: 4 rows need 4×50 + 3×1 = 203dp, under the
     * 320dp cap. With the course search row shown the cap drops to 268dp, so 10 rows (509dp) are
     * clipped to 268dp. The height never goes below 50dp, even with no rows.
     */
    private void updateFilterPanelHeight() {
        if (binding.rvFilterPanel == null || binding.llFilterPanelContainer == null) {
            return;
        }
        int maxHeight = DensityUtils.dip2px(aty, 320);
        int itemHeight = DensityUtils.dip2px(aty, 50);
        int dividerHeight = DensityUtils.dip2px(aty, 1);
        int contentHeight = filterPanelOptions.size() * itemHeight
                + Math.max(0, filterPanelOptions.size() - 1) * dividerHeight;
        ViewGroup.LayoutParams lp = binding.rvFilterPanel.getLayoutParams();
        int searchBarHeight = binding.llFilterSearchContainer.getVisibility() == View.VISIBLE
                ? DensityUtils.dip2px(aty, 52)
                : 0;
        int availableHeight = Math.max(
                DensityUtils.dip2px(aty, 50),
                maxHeight - searchBarHeight
        );
        lp.height = Math.min(
                availableHeight,
                Math.max(DensityUtils.dip2px(aty, 50), contentHeight)
        );
        binding.rvFilterPanel.setLayoutParams(lp);
    }

    private void refreshFilterText() {
        // Returns until rebuildFilterBar has created the three buttons that always exist.
        if (statusFilter == null || typeFilter == null || tagFilter == null) {
            return;
        }
        // The helper returns the label of the option matching the current value, with the last
        // argument as the fallback text.
        statusFilter.setText(MembershipCardListUiHelper.getFilterLabel(
                MembershipCardListUiHelper.getStatusOptions(),
                searchRequest.getCardStatus(),
                "全部状态"
        ));
        typeFilter.setText(MembershipCardListUiHelper.getFilterLabel(
                getCurrentTypeOptions(),
                searchRequest.getCardType(),
                "全部"
        ));
        tagFilter.setText(MembershipCardListUiHelper.getFilterLabel(
                buildTagOptions(),
                searchRequest.getTagStatus(),
                "全部标签"
        ));
        // The course button exists only in course mode.
        if (courseFilter != null) {
            courseFilter.setText(getSelectedCourseFilterLabel());
        }
        refreshFilterButtonStates();
    }

    private List<MembershipCardListUiHelper.FilterOption> getCurrentTypeOptions() {
        return isCourseCard
                ? MembershipCardListUiHelper.getCourseCardTypeOptions()
                : MembershipCardListUiHelper.getMembershipCardTypeOptions();
    }

    /**
     * Rebuilt on every call from cardTags, after a first entry with value -2 that
     * resetSearchRequest uses as its default. Tags with no id, a negative id or an empty name are
     * skipped, and ids are narrowed to int with intValue.
     */
    private List<MembershipCardListUiHelper.FilterOption> buildTagOptions() {
        List<MembershipCardListUiHelper.FilterOption> options = new ArrayList<>();
        options.add(new MembershipCardListUiHelper.FilterOption("全部标签", -2));
        for (CenterTagLight tag : cardTags) {
            if (tag == null || tag.getId() == null || tag.getId().longValue() < 0 || TextUtils.isEmpty(tag.getTagName())) {
                continue;
            }
            options.add(new MembershipCardListUiHelper.FilterOption(tag.getTagName(), tag.getId().intValue()));
        }
        return options;
    }

    /**
     * Returns the name of the selected course. If that id is not among the loaded courses, for
     * example before loadStudioCourses responds, it shows the all-courses text until the next
     * refresh.
     */
    private String getSelectedCourseFilterLabel() {
        Long selectedCourseId = searchRequest.getCourseId();
        if (selectedCourseId == null) {
            return "全部课程";
        }
        for (CourseFilterOption option : buildCourseOptions()) {
            if (selectedCourseId.equals(option.getValue())) {
                return option.getLabel();
            }
        }
        return "全部课程";
    }

    private List<CourseFilterOption> buildCourseOptions() {
        return buildCourseOptions("");
    }

    /**
     * A status or type is treated as selected when it differs from -1, a tag when it differs from
     * -2, and a course when one is set.
     */
    private void refreshFilterButtonStates() {
        updateFilterButtonState(R.id.tv_status_filter, statusFilterContainer, statusFilter, statusFilterArrow,
                !Integer.valueOf(-1).equals(searchRequest.getCardStatus()));
        updateFilterButtonState(R.id.tv_type_filter, typeFilterContainer, typeFilter, typeFilterArrow,
                !Integer.valueOf(-1).equals(searchRequest.getCardType()));
        updateFilterButtonState(R.id.tv_tag_filter, tagFilterContainer, tagFilter, tagFilterArrow,
                !Integer.valueOf(-2).equals(searchRequest.getTagStatus()));
        if (courseFilter != null) {
            updateFilterButtonState(R.id.tv_course_filter, courseFilterContainer, courseFilter, courseFilterArrow,
                    searchRequest.getCourseId() != null);
        }
    }

    /**
     * A button is drawn active when its value is selected or its panel is open. The arrow follows
     * only the open panel, turning 180 degrees while the panel is open.
     */
    private void updateFilterButtonState(
            int targetFilterViewId,
            View container,
            TextView textView,
            ImageView arrow,
            boolean selected
    ) {
        if (container == null || textView == null) {
            return;
        }
        boolean active = selected || (currentOpenFilterId == targetFilterViewId && binding.llFilterPanelContainer.getVisibility() == View.VISIBLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setStroke(DensityUtils.dip2px(aty, 1), active ? Color.parseColor("#62BDD7") : Color.parseColor("#E1E2E8"));
        drawable.setCornerRadius(DensityUtils.dip2px(aty, 18));
        container.setBackground(drawable);
        textView.setTextColor(active ? Color.parseColor("#62BDD7") : getResources().getColor(R.color.colorPrimaryText));
        if (arrow != null) {
            arrow.setRotation(currentOpenFilterId == targetFilterViewId && binding.llFilterPanelContainer.getVisibility() == View.VISIBLE ? 180f : 0f);
        }
    }

    /**
     * Builds a bottom dialog with a title row followed by one row per label, each row followed by
     * a divider.
     */
    private void showMoreActionDialog(MembershipCardSummary data, List<String> items) {
        Dialog dialog = new Dialog(aty);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout container = new LinearLayout(aty);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackground(buildTopRoundWhiteBackground());
        container.addView(buildActionTitleView(dialog));
        container.addView(buildDivider());

        for (int i = 0; i < items.size(); i++) {
            final String item = items.get(i);
            // Labels containing 下架 (take off sale) or equal to 删除 (delete) get the warning colour.
            boolean danger = item.contains("下架") || "删除".equals(item);
            TextView actionView = buildActionView(item, danger);
            actionView.setOnClickListener(v -> {
                // The dialog closes before the action runs, so any confirmation dialog that
                // follows appears on its own.
                dialog.dismiss();
                handleMoreAction(item, data);
            });
            container.addView(actionView);
            container.addView(buildDivider());
        }

        dialog.setContentView(container);
        dialog.show();
        // The window attributes are applied after show(), giving a full-width panel at the bottom
        // with a transparent window background and a 0.45 dim behind it.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.45f;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Builds a 56dp title row with the title centred and a 56dp-wide close button on the right.
     * The button's 16dp padding leaves a 24dp square for the icon.
     */
    private View buildActionTitleView(Dialog dialog) {
        RelativeLayout titleWrap = new RelativeLayout(aty);
        titleWrap.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(aty, 56)));

        TextView title = new TextView(aty);
        title.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((RelativeLayout.LayoutParams) title.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        title.setGravity(Gravity.CENTER);
        title.setText("更多操作");
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        title.setTypeface(null, Typeface.BOLD);

        ImageView close = new ImageView(aty);
        RelativeLayout.LayoutParams closeLp = new RelativeLayout.LayoutParams(DensityUtils.dip2px(aty, 56), ViewGroup.LayoutParams.MATCH_PARENT);
        closeLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        close.setLayoutParams(closeLp);
        close.setPadding(DensityUtils.dip2px(aty, 16), DensityUtils.dip2px(aty, 16), DensityUtils.dip2px(aty, 16), DensityUtils.dip2px(aty, 16));
        close.setImageResource(R.drawable.ic_card_manage_close);
        close.setOnClickListener(v -> dialog.dismiss());

        titleWrap.addView(title);
        titleWrap.addView(close);
        return titleWrap;
    }

    /**
     * Builds one 52dp action row, coloured with colorFont11 when danger is true.
     */
    private TextView buildActionView(String text, boolean danger) {
        TextView tv = new TextView(aty);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(aty, 52)));
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(getResources().getColor(danger ? R.color.colorFont11 : R.color.colorPrimaryText));
        return tv;
    }

    /**
     * Routes by label text, so the order of checks matters. Sale labels are matched first by
     * substring, then edit by substring, then the two course-setting labels and delete exactly.
     * Any other label only shows a toast.
     */
    private void handleMoreAction(String item, MembershipCardSummary data) {
        if (item.contains("下架") || item.contains("上架")) {
            // The helper turns the label into the target status code, which
            // confirmChangeSaleStatus and changeCardStatus use.
            int status = MembershipCardListUiHelper.resolveSaleActionTargetStatus(item);
            confirmChangeSaleStatus(data, status);
            return;
        }
        if (item.contains("编辑")) {
            if (data == null || data.getId() == null) {
                ViewInject.toast("卡种数据异常");
                return;
            }
            MembershipCardUpsertActivity.getEditInstance(aty, isCourseCard, trainingClass, data.getId(), REQUEST_CODE_CREATE_CARD);
            return;
        }
        if ("私教课设置".equals(item) || "团课设置".equals(item)) {
            if (data == null || data.getId() == null) {
                ViewInject.toast("卡种数据异常");
                return;
            }
            // The flag is true only for the 私教课设置 label. A null card type is sent as 0.
            MembershipCardCourseScopeActivity.getNewInstance(aty, data.getId(), data.getCardType() == null ? 0 : data.getCardType(), "私教课设置".equals(item), REQUEST_CODE_CREATE_CARD);
            return;
        }
        if ("删除".equals(item)) {
            confirmDeleteCard(data);
            return;
        }
        ViewInject.toast(item + "待接入");
    }

    /**
     * Checks that the card has an id, then asks for confirmation. Only after the dialog calls back
     * does changeCardStatus send the request.
     */
    private void confirmChangeSaleStatus(MembershipCardSummary data, int targetStatus) {
        if (data == null || data.getId() == null) {
            ViewInject.toast("卡种数据异常");
            return;
        }
        String content = resolveChangeStatusConfirmText(targetStatus);
        UIHelper.create().getHintDialog(aty, content, new CallBack() {
            @Override
            public void finish(String info) {
                super.finish(info);
                changeCardStatus(data.getId(), targetStatus);
            }
        });
    }

    /**
     * Fetches the card's detail first, so the delete confirmation appears only when the server
     * reports enableDeleteCard as true. The progress dialog is dismissed in onFinish whatever the
     * outcome.
     */
    private void confirmDeleteCard(MembershipCardSummary data) {
        if (data == null || data.getId() == null) {
            ViewInject.toast("卡种数据异常");
            return;
        }
        showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().getMembershipCardDetail(aty, data.getId(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MembershipCardDetail detail = JsonUtils.object(t, MembershipCardDetail.class);
                if (detail == null) {
                    ViewInject.toast("获取卡种详情失败");
                    return;
                }
                if (!Boolean.TRUE.equals(detail.getEnableDeleteCard())) {
                    ViewInject.toast("当前卡种暂不支持删除");
                    return;
                }
                UIHelper.create().getHintDialog(aty, isCourseCard ? "确认删除该课程卡？" : "确认删除该会员卡？", new CallBack() {
                    @Override
                    public void finish() {
                        deleteCard(data.getId());
                    }
                });
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Falls back to a fixed message when the server sends an empty one.
                ViewInject.toast(TextUtils.isEmpty(strMsg) ? "获取卡种详情失败" : strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * A target of 2 gets the off-sale wording. Any other value gets the on-sale wording.
     */
    private String resolveChangeStatusConfirmText(int targetStatus) {
        // 2: take the card off sale
        if (targetStatus == 2) {
            return isCourseCard ? "确认下架该课程卡？" : "确认下架该会员卡？";
        }
        return isCourseCard ? "确认上架该课程卡？" : "确认上架该会员卡？";
    }

    /**
     * Sends the status change under a progress dialog. On success it toasts according to the
     * target status and reloads page 0 so the row reflects the change.
     */
    private void changeCardStatus(Long cardId, int targetStatus) {
        showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().changeMembershipCardStatus(aty, cardId, targetStatus, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast(targetStatus == 2 ? "已下架" : "已上架");
                refreshFirstPage();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * Deletes the card under a progress dialog and reloads page 0 on success. On failure it shows
     * the server message.
     */
    private void deleteCard(Long cardId) {
        showProgressDialog(false);
        CardTypeMgmtRequest.getInstance().deleteMembershipCard(aty, cardId, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ViewInject.toast("删除成功");
                refreshFirstPage();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogDismiss();
            }
        });
    }

    /**
     * The create, edit and course-scope screens all share REQUEST_CODE_CREATE_CARD, so any of them
     * returning RESULT_OK reloads page 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CREATE_CARD && resultCode == RESULT_OK) {
            refreshFirstPage();
        }
    }

    /**
     * Dispatches by view id. Each filter button first tries toggleFilterPanel, so a second tap on
     * an open filter closes it and a tap on another filter repaints the panel for that filter.
     */
    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        switch (view.getId()) {
            case R.id.iv_add:
                MembershipCardUpsertActivity.getNewInstance(aty, isCourseCard, trainingClass, REQUEST_CODE_CREATE_CARD);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_course_filter:
                if (toggleFilterPanel(R.id.tv_course_filter)) {
                    break;
                }
                showCourseFilterOptions();
                break;
            case R.id.tv_course_tab:
                switchCardTab(true);
                break;
            case R.id.tv_member_tab:
                switchCardTab(false);
                break;
            case R.id.tv_status_filter:
                if (toggleFilterPanel(R.id.tv_status_filter)) {
                    break;
                }
                // Each lambda writes the chosen value into the field that the matching
                // refreshFilterButtonStates check reads.
                showFilterOptions(R.id.tv_status_filter, MembershipCardListUiHelper.getStatusOptions(),
                        searchRequest.getCardStatus(), option -> searchRequest.setCardStatus(option.getValue()));
                break;
            case R.id.tv_tag_filter:
                if (toggleFilterPanel(R.id.tv_tag_filter)) {
                    break;
                }
                showFilterOptions(R.id.tv_tag_filter, buildTagOptions(), searchRequest.getTagStatus(),
                        option -> searchRequest.setTagStatus(option.getValue()));
                break;
            case R.id.tv_type_filter:
                if (toggleFilterPanel(R.id.tv_type_filter)) {
                    break;
                }
                showFilterOptions(R.id.tv_type_filter, getCurrentTypeOptions(), searchRequest.getCardType(),
                        option -> searchRequest.setCardType(option.getValue()));
                break;
            case R.id.v_filter_mask:
                hideFilterPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a 1dp divider inset 16dp on each side.
     */
    private View buildDivider() {
        View divider = new View(aty);
        LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(aty, 1));
        dividerLp.leftMargin = DensityUtils.dip2px(aty, 16);
        dividerLp.rightMargin = DensityUtils.dip2px(aty, 16);
        divider.setLayoutParams(dividerLp);
        divider.setBackgroundColor(Color.parseColor("#F2F3F4"));
        return divider;
    }

    private GradientDrawable buildTopRoundWhiteBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        float radius = DensityUtils.dip2px(aty, 12);
        // GradientDrawable takes x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners in that order, so only the top corners are rounded.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        return drawable;
    }

    /**
     * Rounded white box with a 1dp border, drawn behind the course search field.
     */
    private Drawable buildSearchBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 10))
                .setSolidColor(Color.WHITE)
                .setStrokeWidth(DensityUtils.dip2px(aty, 1))
                .setStrokeColor(Color.parseColor("#E1E2E8"))
                .build();
    }

    /**
     * White rounded background shown only behind the selected tab.
     */
    private Drawable buildTabSelectedBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dip2px(aty, 8))
                .setSolidColor(Color.WHITE)
                .build();
    }

    /**
     * Callback used by showFilterOptions to store a chosen option into searchRequest before the
     * labels are refreshed and the list reloads.
     */
    public interface OptionSelectListener {
        void onSelected(MembershipCardListUiHelper.FilterOption option);
    }

    /**
     * Row model for the course menu. A null value stands for the all-courses entry, and
     * renderCourseFilterOptions treats it as checked when no course is selected.
     */
    public static final class CourseFilterOption {
        public final String label;
        public final Long value;

        private CourseFilterOption(String label, Long value) {
            this.label = label;
            this.value = value;
        }

        private String getLabel() {
            return label;
        }

        private Long getValue() {
            return value;
        }
    }
}
