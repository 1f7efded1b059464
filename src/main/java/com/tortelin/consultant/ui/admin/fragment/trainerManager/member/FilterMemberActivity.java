/*
 * Lets a user pick filter criteria for a member list (bought within some days, selling trainer,
 * class trainer and course) and hands the result back. initData reads trainer and course lists
 * from the launch bundle and prepends sentinel rows. It then restores the last saved
 * PersonalMembersSearchCondition from preferences and wires three pick-list dialogs. Their item
 * clicks write into that shared condition and move the selected mark with initTrainer,
 * initClassTrainer or initCourse. Confirming checks the day count, saves the condition as JSON,
 * posts a FilterMemberEvent and closes; resetting clears the condition and the labels.
 */
package com.tortelin.consultant.ui.admin.fragment.trainerManager.member;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortelin.consultant.R;
import com.tortelin.consultant.adapter.admin.SelectCourseAdapter;
import com.tortelin.consultant.adapter.admin.SelectTrainersAdapter;
import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.admin.trainerConsole.Course;
import com.tortelin.consultant.domain.admin.trainerConsole.PersonalMembersSearchCondition;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.event.admin.FilterMemberEvent;
import com.tortelin.consultant.frame.BaseActivity;
import com.tortelin.consultant.frame.ui.BindView;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.utils.PreferUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.tortelin.consultant.widget.BtnCheckBox;
import com.tortelin.consultant.widget.BtnEditText;
import com.tortelin.consultant.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterMemberActivity extends BaseActivity {
	//购课时间
	@BindView(id = R.id.bet_buy_date, click = true)
	public BtnEditText bet_buy_date;

	//售课教练
	@BindView(id = R.id.bcb_sale_trainer, click = true)
	public BtnCheckBox bcb_sale_trainer;

	//上课教练
	@BindView(id = R.id.bcb_class_trainer, click = true)
	public BtnCheckBox bcb_class_trainer;

	//课程
	@BindView(id = R.id.bcb_class, click = true)
	public BtnCheckBox bcb_class;

	//重置
	@BindView(id = R.id.btn_reset, click = true)
	public Button btn_reset;

	//确认
	@BindView(id = R.id.btn_complete, click = true)
	public Button btn_complete;

	@BindView(id = R.id.titleBar)
	public TitleBar titlebar;

	/**
	 * The most recently opened pick-list dialog. Each adapter's item click dismisses whatever this
	 * holds, so it is set every time a control opens a dialog.
	 */
	public Dialog selectDialog;

	/**
	 * Starts as an empty list so the adapters still get a list when the bundle has no trainers.
	 * initData replaces it when trainers arrive.
	 */
	public List<Trainer> classTrainers = new ArrayList<Trainer>();
	public List<Trainer> saleTrainers = new ArrayList<Trainer>();

	public SelectTrainersAdapter classTrainerAdapter;
	public SelectTrainersAdapter saleTrainersAdapter;
	/**
	 * Stays null if the bundle carries no course list, and is then passed as-is to
	 * SelectCourseAdapter.
	 */
	public List<Course> courses;

	//筛选条件
	public PersonalMembersSearchCondition searchCondition;

	@BindView(id = R.id.tv_course_title, click = true)
	public TextView tv_course_title;

	public SelectCourseAdapter courseAdapter;

	/**
	 * Read from the launch bundle. It only switches titles and labels between training-course and
	 * private-course wording; the filter logic is the same either way.
	 */
	public boolean isTraining = false;

	@Override
	public void setRootView() {
		setContentView(R.layout.filter_trainer_member);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		StatusBarUtil.setColorNoTranslucent(aty, getResources().getColor(R.color.colorStatusBar));
		titlebar.setMode(TitleBar.TitleBarMode.RIGHT_IMAGE_ONLY);
		titlebar.setTitle(getString(R.string.filter_condition));
		titlebar.setWhiteTheme();
		titlebar.setRightBackground(R.mipmap.ic_cancel_grey);
		titlebar.setRightListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
	}

	@Override
	public void initData() {
		super.initData();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			isTraining = bundle.getBoolean("isTraining");
			List<Trainer> trainers = bundle.getParcelableArrayList("trainers");
			if (trainers != null) {
				// Two sentinel rows are inserted, each at index 0: id 0 (未分配) first, then id -1
				// (全部教练). The final order is [-1, 0, received trainers...], so three received
				// trainers become five rows.
				Trainer trainer0 = new Trainer();
				trainer0.setId(0L);
				trainer0.setName("未分配");

				Trainer trainer = new Trainer();
				trainer.setId(-1L);
				trainer.setName("全部教练");

				trainers.add(0, trainer0);
				trainers.add(0, trainer);

				// The sale and class dialogs are each fed from their own Trainer.copy call on the
				// same source list.
				classTrainers = Trainer.copy(trainers);
				saleTrainers = Trainer.copy(trainers);
			}

			courses = bundle.getParcelableArrayList("courses");
			if (courses != null) {
				// The "all" course row uses id -1 and has freelyGivenByTrainer set to false, so
				// the removal loop below keeps it.
				Course course = new Course();
				course.setId(-1L);
				course.setName("全部");
				course.setFreelyGivenByTrainer(false);
				courses.add(0, course);

				//去掉教练赠送的课程
				Iterator<Course> iterator = courses.iterator();
				// Removal goes through the Iterator because removing inside a for-each loop would
				// throw ConcurrentModificationException.
				while(iterator.hasNext()){
					if (iterator.next().getFreelyGivenByTrainer()) {
						iterator.remove();
					}
				}
			}
		}

		bet_buy_date.initText("购课时间", "几天内购课", 8);

		if (isTraining) {
			tv_course_title.setText("培训课程");
		}

		//重置UI
		reset();

		// Restores the condition saved by the confirm button. If the stored JSON yields null, a
		// default condition is used. The condition must exist before the listeners below run,
		// since they write into it.
		searchCondition = JsonUtils.object(PreferUtils.getFilterPersonalMember(AppContext.mCtx), PersonalMembersSearchCondition.class);
		if (searchCondition == null) {
			searchCondition = new PersonalMembersSearchCondition();
		}

		// Toggling the buy-date control only records whether this filter is on. The day count
		// itself is read when the user confirms.
		bet_buy_date.setBtnEditTextClickListener(new BtnEditText.IBtnEditTextClickListener() {
			@Override
			public void onClickListener(int type, boolean isSelect) {
				searchCondition.setFilterNewBuy(isSelect);
			}
		});

		// The dialog's adapter is created further down in this method. That order works because
		// the dialog is only built on click, after initData has finished.
		bcb_sale_trainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDialog = UIHelper.create().getListDialog(aty, "选择售课教练", saleTrainersAdapter, 4);
			}
		});

		bcb_class_trainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDialog = UIHelper.create().getListDialog(aty, "选择上课教练", classTrainerAdapter, 4);
			}
		});

		bcb_class.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectDialog = UIHelper.create().getListDialog(aty, isTraining ? "选择培训课" : "选择私教课", courseAdapter, 3);
			}
		});

		// The adapters must exist before the init* calls at the end of this method, because those
		// calls return early while their adapter is null.
		saleTrainersAdapter = new SelectTrainersAdapter(saleTrainers);
		classTrainerAdapter = new SelectTrainersAdapter(classTrainers);

		saleTrainersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				if (selectDialog != null) {
					selectDialog.dismiss();
				}

				// Picking the id -1 row clears the sale-trainer filter to -1 with no name and
				// restores the default label. Any other row, including id 0, sets the id and name
				// and highlights the control. initTrainer then moves the selected mark to the
				// chosen id.
				Trainer trainer = saleTrainersAdapter.getData().get(position);
				if (!trainer.getId().equals(-1L)) {
					searchCondition.setTrainerId(trainer.getId());
					searchCondition.setTrainerName(trainer.getName());
					bcb_sale_trainer.setText(trainer.getName());
					bcb_sale_trainer.setHighlight(true);
				} else {
					searchCondition.setTrainerId(-1L);
					searchCondition.setTrainerName(null);
					bcb_sale_trainer.setText("售课教练");
					bcb_sale_trainer.setHighlight(false);
				}

				initTrainer(trainer.getId());
			}
		});
		classTrainerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				if (selectDialog != null) {
					selectDialog.dismiss();
				}

				// Follows the same -1 rule as the sale-trainer list but writes the course-trainer
				// fields of the condition.
				Trainer trainer = classTrainerAdapter.getData().get(position);
				if (!trainer.getId().equals(-1L)) {
					searchCondition.setCourseTrainerId(trainer.getId());
					searchCondition.setCourseTrainerName(trainer.getName());
					bcb_class_trainer.setText(trainer.getName());
					bcb_class_trainer.setHighlight(true);
				} else {
					searchCondition.setCourseTrainerId(-1L);
					searchCondition.setCourseTrainerName(null);
					bcb_class_trainer.setText("上课教练");
					bcb_class_trainer.setHighlight(false);
				}

				initClassTrainer(trainer.getId());
			}
		});

		courseAdapter = new SelectCourseAdapter(courses);
		courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				if (selectDialog != null) {
					selectDialog.dismiss();
				}

				// Course picks follow the same -1 rule. The default label text depends on
				// isTraining.
				Course course = courseAdapter.getData().get(position);
				if (!course.getId().equals(-1L)) {
					searchCondition.setCourseId(course.getId());
					searchCondition.setCourseName(course.getName());
					bcb_class.setText(course.getName());
					bcb_class.setHighlight(true);
				} else {
					searchCondition.setCourseId(-1L);
					searchCondition.setCourseName(null);
					bcb_class.setText(isTraining ? "培训课程" : "私教课程");
					bcb_class.setHighlight(false);
				}

				initCourse(course.getId());
			}
		});

		// Runs after the saved condition is loaded, so the labels and dialog entries reflect it.
		initUI();
		initTrainer(searchCondition.getTrainerId());
		initClassTrainer(searchCondition.getCourseTrainerId());
		initCourse(searchCondition.getCourseId());
	}

	@Override
	public void widgetClick(View view) {
		super.widgetClick(view);
		switch (view.getId()) {
			// When the buy-date filter is active, a non-empty warning hint from the control blocks
			// saving; the hint is shown as a toast instead.
			case R.id.btn_complete:
				//确定
				if (bet_buy_date.isHighlight()) {
					if (!TextUtils.isEmpty(bet_buy_date.getWarningHint())) {
						ViewInject.toast(bet_buy_date.getWarningHint());
						return;
					}
					searchCondition.setxDaysForNewBuy(bet_buy_date.getEditTextVal());
				}
				// The condition is saved before it is posted. The next opening of this screen
				// reads this same JSON back in initData.
				PreferUtils.setFilterPersonalMember(aty, JsonUtils.toJson(searchCondition));

				EventBus.getDefault().post(new FilterMemberEvent(searchCondition));

				back();
				break;
			case R.id.btn_reset:
				//重置
				searchCondition.reset();
				reset();
				break;
			default:
				break;
		}
	}

	/**
	 * Restores the default labels and removes every highlight. When initData calls it,
	 * searchCondition is still null and the adapters do not exist yet, so the null check skips the
	 * row re-marking. From the reset button, it re-marks rows from the current condition.
	 */
	private void reset() {

		bet_buy_date.reset();

		bcb_sale_trainer.setHighlight(false);
		bcb_class_trainer.setHighlight(false);
		bcb_class.setHighlight(false);

		bcb_sale_trainer.setText("售课教练");
		bcb_class_trainer.setText("上课教练");
		bcb_class.setText(isTraining ? "培训课程" : "私教课程");
		if (searchCondition != null) {
			initTrainer(searchCondition.getTrainerId());
			initClassTrainer(searchCondition.getCourseTrainerId());
			initCourse(searchCondition.getCourseId());
		}
	}

	//筛选结果ui
	private void initUI() {
		// Copies the loaded condition onto the controls. An id of -1 means no filter and shows the
		// default label; any other id shows the stored name, highlighted. For example, a saved
		// trainerId of 0 shows the name stored from the unassigned row.
		if (searchCondition.isFilterNewBuy()) {
			bet_buy_date.setCheck(0, searchCondition.getxDaysForNewBuy());
		}

		if (searchCondition.getTrainerId()==-1) {
			bcb_sale_trainer.setText("售课教练");
			bcb_sale_trainer.setHighlight(false);
		} else {
			bcb_sale_trainer.setText(searchCondition.getTrainerName());
			bcb_sale_trainer.setHighlight(true);
		}

		if (searchCondition.getCourseTrainerId()==-1) {
			bcb_class_trainer.setText("上课教练");
			bcb_class_trainer.setHighlight(false);
		} else {
			bcb_class_trainer.setText(searchCondition.getCourseTrainerName());
			bcb_class_trainer.setHighlight(true);
		}

		if (searchCondition.getCourseId() == -1) {
			bcb_class.setText(isTraining ? "培训课" : "私教课");
			bcb_class.setHighlight(false);
		} else {
			bcb_class.setText(searchCondition.getCourseName());
			bcb_class.setHighlight(true);
		}
	}

	/**
	 * Selects only the rows whose id equals the given id, clears all other rows, then redraws the
	 * list. Because the comparison uses Long.equals, a null id leaves every row unselected. The
	 * method does nothing while the adapter is null.
	 */
	public void initTrainer(Long id) {

		if (saleTrainersAdapter == null) return;

		List<Trainer> data = saleTrainersAdapter.getData();
		for (Trainer trainer : data) {
			if (trainer.getId().equals(id)) {
				trainer.setSelected(true);
			} else {
				trainer.setSelected(false);
			}
		}

		saleTrainersAdapter.notifyDataSetChanged();
	}

	/**
	 * Uses the same id matching as initTrainer, applied to the class-trainer dialog rows.
	 */
	public void initClassTrainer(Long id) {

		if (classTrainerAdapter == null) return;

		List<Trainer> data = classTrainerAdapter.getData();
		for (Trainer trainer : data) {
			if (trainer.getId().equals(id)) {
				trainer.setSelected(true);
			} else {
				trainer.setSelected(false);
			}
		}

		classTrainerAdapter.notifyDataSetChanged();
	}

	/**
	 * Uses the same id matching, applied to the course dialog rows.
	 */
	public void initCourse(Long id) {

		if (courseAdapter == null) return;

		List<Course> data = courseAdapter.getData();
		for (Course course : data) {
			if (course.getId().equals(id)) {
				course.setSelected(true);
			} else {
				course.setSelected(false);
			}
		}

		courseAdapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Closes through onBackPressed and then applies the push-up exit animation. The title bar, the
	 * confirm button and the hardware back key all leave through here.
	 */
	private void back() {
		onBackPressed();
		overridePendingTransition(R.anim.push_up_in_2, R.anim.push_up_out_2);
	}

	/**
	 * Launch helper. Both lists are cast to ArrayList for the bundle, so callers must pass
	 * ArrayList instances or the cast throws ClassCastException.
	 */
	public static void getInstance(Activity activity, List<Trainer> trainers, List<Course> courses, boolean isTraining) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("trainers", (ArrayList<? extends Parcelable>) trainers);
		bundle.putParcelableArrayList("courses", (ArrayList<? extends Parcelable>) courses);
		bundle.putBoolean("isTraining", isTraining);
		((BaseActivity) activity).showActivity(activity, FilterMemberActivity.class, bundle);
	}

	/**
	 * The back key is consumed and routed through back(), so it gets the same exit animation.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
