/*
 * Connects a TraineeInfoActivity to the views in its layout and later undoes that connection,
 * using the ButterKnife helpers. The constructor looks up each required view under a root view,
 * casts it and stores it in the activity's field. Fifteen of these views also get a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked, so one handler
 * serves all of them. This object keeps its own references to those fifteen views so that unbind
 * can remove their listeners. unbind clears the activity's fields and the listeners, and it may
 * run only once.
 */
package com.tortelin.consultant.ui.trainee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public class TraineeInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public TraineeInfoActivity target;

    /**
     * These references are kept only for views that get a click listener, so that unbind can
     * detach them. The nine rl... views at the end have no field on the activity, so these are
     * their only references.
     */
    public View rivHeadView;
    public View tvSaveView;
    public View ivEditHeadView;
    public View rlSponsorNameView;
    public View rlFollowUpTimeView;
    public View llAreaCodeView;
    public View rlSourceFromView;
    public View rlPhoneView;
    public View rlGenderView;
    public View rlNameView;
    public View rlBirthdayView;
    public View rlCommentView;
    public View rlAddressView;
    public View rlIdNumberView;
    public View rlIdTypeView;

    @UiThread
    public TraineeInfoActivity_ViewBinding(TraineeInfoActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // window. The activity's content view must already be set, because a required view that
        // cannot be found throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraineeInfoActivity_ViewBinding(final TraineeInfoActivity target, View source) {
        // The target is stored before any lookup, so unbind can reach it later.
        this.target = target;

        // Reused as a temporary for each view that needs both a field and a listener.
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted description is used in
        // the error message if the id is missing or the view has the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // Views with a click handler are fetched in two steps, first as a plain View and then
        // cast. The plain reference is kept in rivHeadView and given the listener.
        view = Utils.findRequiredView(source, R.id.riv_head, "field 'rivHead' and method 'onViewClicked'");
        target.rivHead = Utils.castView(view, R.id.riv_head, "field 'rivHead'", ImageTextView.class);
        rivHeadView = view;
        // The debouncing listener ignores further clicks until a re-enable step, posted to the
        // main thread after a handled click, has run. A quick double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onViewClicked with the clicked
                // view, so the activity must tell the sources apart by the view, for example by
                // its id.
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
        target.tvTraineeFrom = Utils.findRequiredViewAsType(source, R.id.tv_trainee_from, "field 'tvTraineeFrom'", TextView.class);
        target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_name, "field 'tvSponsorName'", TextView.class);
        target.tvConsultant = Utils.findRequiredViewAsType(source, R.id.tv_consultant, "field 'tvConsultant'", TextView.class);
        target.tvTrainer = Utils.findRequiredViewAsType(source, R.id.tv_trainer, "field 'tvTrainer'", TextView.class);
        target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
        // The save text is bound the same way as the head image: it gets a field, a kept reference
        // and a click listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvFollowUpTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_time, "field 'tvFollowUpTime'", TextView.class);
        // The edit-head icon forwards its clicks to the same onViewClicked as the head image
        // itself.
        view = Utils.findRequiredView(source, R.id.iv_edit_head, "field 'ivEditHead' and method 'onViewClicked'");
        target.ivEditHead = Utils.castView(view, R.id.iv_edit_head, "field 'ivEditHead'", ImageView.class);
        ivEditHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTrainerHint = Utils.findRequiredViewAsType(source, R.id.tv_trainer_hint, "field 'tvTrainerHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_sponsor_name, "field 'rlSponsorName' and method 'onViewClicked'");
        target.rlSponsorName = Utils.castView(view, R.id.rl_sponsor_name, "field 'rlSponsorName'", RelativeLayout.class);
        rlSponsorNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_follow_up_time, "field 'rlFollowUpTime' and method 'onViewClicked'");
        target.rlFollowUpTime = Utils.castView(view, R.id.rl_follow_up_time, "field 'rlFollowUpTime'", RelativeLayout.class);
        rlFollowUpTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlConsultant and rlTrainer are bound as fields only and get no click listener here.
        target.rlConsultant = Utils.findRequiredViewAsType(source, R.id.rl_consultant, "field 'rlConsultant'", RelativeLayout.class);
        target.rlTrainer = Utils.findRequiredViewAsType(source, R.id.rl_trainer, "field 'rlTrainer'", RelativeLayout.class);
        // The RecyclerView is only stored; nothing in this class sets its adapter or layout.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.ivNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_name_arrow, "field 'ivNameArrow'", ImageView.class);
        target.ivSourceArrow = Utils.findRequiredViewAsType(source, R.id.iv_source_arrow, "field 'ivSourceArrow'", ImageView.class);
        target.ivSponsorArrow = Utils.findRequiredViewAsType(source, R.id.iv_sponsor_arrow, "field 'ivSponsorArrow'", ImageView.class);
        target.ivIdTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_id_type_arrow, "field 'ivIdTypeArrow'", ImageView.class);
        target.ivIdNumberArrow = Utils.findRequiredViewAsType(source, R.id.iv_id_number_arrow, "field 'ivIdNumberArrow'", ImageView.class);
        target.ivGenderArrow = Utils.findRequiredViewAsType(source, R.id.iv_gender_arrow, "field 'ivGenderArrow'", ImageView.class);
        target.ivPhoneArrow = Utils.findRequiredViewAsType(source, R.id.iv_phone_arrow, "field 'ivPhoneArrow'", ImageView.class);
        target.ivAreaCodeArrow = Utils.findRequiredViewAsType(source, R.id.iv_area_code_arrow, "field 'ivAreaCodeArrow'", ImageView.class);
        // A LinearLayout, unlike the RelativeLayout rows around it. castView throws if the layout
        // declares a different type for this id.
        view = Utils.findRequiredView(source, R.id.ll_area_code, "field 'llAreaCode' and method 'onViewClicked'");
        target.llAreaCode = Utils.castView(view, R.id.ll_area_code, "field 'llAreaCode'", LinearLayout.class);
        llAreaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        // From here on, rows are bound for clicks only. The description names just the method, and
        // the view is held only in rlSourceFromView.
        view = Utils.findRequiredView(source, R.id.rl_source_from, "method 'onViewClicked'");
        rlSourceFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
        rlGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
        rlNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
        rlBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
        rlCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_id_number, "method 'onViewClicked'");
        rlIdNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_id_type, "method 'onViewClicked'");
        rlIdTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below can still reach the
        // activity.
        TraineeInfoActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so that any later call takes the exception branch above.
        this.target = null;

        // Nulling the activity's fields drops its references to the old view tree.
        target.titleBar = null;
        target.rivHead = null;
        target.tvName = null;
        target.tvWechatName = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvTelephone = null;
        target.tvTraineeFrom = null;
        target.tvSponsorName = null;
        target.tvConsultant = null;
        target.tvTrainer = null;
        target.tvNotes = null;
        target.tvSave = null;
        target.tvIdType = null;
        target.tvIdNumber = null;
        target.tvAddress = null;
        target.tvFollowUpTime = null;
        target.ivEditHead = null;
        target.tvTrainerHint = null;
        target.rlSponsorName = null;
        target.rlFollowUpTime = null;
        target.rlConsultant = null;
        target.rlTrainer = null;
        target.rv = null;
        target.ivNameArrow = null;
        target.ivSourceArrow = null;
        target.ivSponsorArrow = null;
        target.ivIdTypeArrow = null;
        target.ivIdNumberArrow = null;
        target.ivGenderArrow = null;
        target.ivPhoneArrow = null;
        target.ivAreaCodeArrow = null;
        target.llAreaCode = null;
        target.tvAreaCode = null;

        // Each anonymous listener captured target, so removing the listeners stops the views from
        // holding the activity. The kept references are then dropped.
        rivHeadView.setOnClickListener(null);
        rivHeadView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        ivEditHeadView.setOnClickListener(null);
        ivEditHeadView = null;
        rlSponsorNameView.setOnClickListener(null);
        rlSponsorNameView = null;
        rlFollowUpTimeView.setOnClickListener(null);
        rlFollowUpTimeView = null;
        llAreaCodeView.setOnClickListener(null);
        llAreaCodeView = null;
        rlSourceFromView.setOnClickListener(null);
        rlSourceFromView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlGenderView.setOnClickListener(null);
        rlGenderView = null;
        rlNameView.setOnClickListener(null);
        rlNameView = null;
        rlBirthdayView.setOnClickListener(null);
        rlBirthdayView = null;
        rlCommentView.setOnClickListener(null);
        rlCommentView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlIdNumberView.setOnClickListener(null);
        rlIdNumberView = null;
        rlIdTypeView.setOnClickListener(null);
        rlIdTypeView = null;
    }
}
