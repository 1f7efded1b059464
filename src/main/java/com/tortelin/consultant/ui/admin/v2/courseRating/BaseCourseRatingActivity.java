/*
 * Shared filter logic for rating report screens: it keeps the chosen course, trainer and star
 * level, fills the label lists for the pick dialogs, and calls getData after every pick. The
 * trainer and course lists are fetched from the server once and cached in the label lists, and
 * later calls just reopen the dialog. In the trainer and rating dialogs, position 0 is the "all"
 * entry that clears that filter, so real entries sit one position after their place in the data
 * list. Subclasses override getData to load the report with the current filter fields.
 */
package com.tortelin.consultant.ui.admin.v2.courseRating;

import com.tortelin.consultant.base.BaseReportRangeActivity;
import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.domain.DataInPage;
import com.tortelin.consultant.domain.admin.DataInPageCourse;
import com.tortelin.consultant.domain.admin.trainerConsole.Course;
import com.tortelin.consultant.domain.admin.trainerConsole.Trainer;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.ui.ViewInject;
import com.tortelin.consultant.frame.utils.JsonUtils;
import com.tortelin.consultant.manager.AdminServerApiManager;
import com.tortelin.consultant.utils.CourseDialogSelectionUtils;
import com.tortelin.consultant.utils.UIHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BaseCourseRatingActivity extends BaseReportRangeActivity {

    /**
     * Dialog labels. For trainers and rating levels the "all" label is added first, so each later
     * label sits one index ahead of the data entry it names.
     */
    public List<String> courseStrs = new ArrayList<>();
    public List<String> trainerStrs = new ArrayList<>();
    public List<String> ratingLevelStrs = new ArrayList<>();

    /**
     * Set by subclasses from launch extras and sent with the course list request; isTraining also
     * limits the trainer list to trainers that teach training courses. A null id or level means no
     * filter.
     */
    public int courseType;
    public Long courseId;
    public String courseName;
    public Long trainerId;
    public String trainerName;
    public Integer ratingLevel;
    public String ratingLevelStr;
    public boolean isTraining;

    /**
     * Last parsed server pages. The trainer page has its data replaced by the filtered list, so
     * dialog position pos maps to entry pos - 1.
     */
    public DataInPage<Trainer> dataInPageTrainers;
    public DataInPageCourse<Course> courseDataInPage;

    @Override
    public void setRootView() {
    }

    /**
     * Empty here, but every selection callback calls it, so a subclass must override it to reload
     * with the new filter.
     */
    public void getData() {

    }

    public void chooseCourse() {
        UIHelper.create().getListDialog(courseStrs, "", aty, new CallBack() {
            @Override
            public void finish(int pos) {
                super.finish(pos);
                if (pos == 0) {
                    courseId = null;
                    courseName = null;
                    getData();
                } else {
                    DataInPageCourse<Course> data = courseDataInPage;
                    // Mapping the dialog position to a course is delegated. A null result means
                    // the list no longer matches the labels, so the toast asks for a new pick and
                    // the old filter stays.
                    Course course = CourseDialogSelectionUtils.findSelectedCourse(data != null ? data.getCourses() : null, pos);
                    if (course == null) {
                        ViewInject.toast("课程列表已更新，请重新选择");
                        return;
                    }
                    courseId = course.getId();
                    courseName = course.getName();
                    getData();
                }
            }
        });
    }

    public void chooseRatingLevel() {
        // The labels are built on first use. Stars sit at indices 1 to 5, so the picked position
        // is the level itself: pos 3 gives ratingLevel 3 with the "3星" label.
        if (ratingLevelStrs.size() == 0) {
            ratingLevelStrs.add("全部");
            ratingLevelStrs.add("1星");
            ratingLevelStrs.add("2星");
            ratingLevelStrs.add("3星");
            ratingLevelStrs.add("4星");
            ratingLevelStrs.add("5星");
        }
        UIHelper.create().getListDialog(ratingLevelStrs, "", aty, new CallBack() {
            @Override
            public void finish(int pos) {
                super.finish(pos);
                if (pos == 0) {
                    ratingLevel = null;
                    ratingLevelStr = null;
                    getData();
                } else {
                    ratingLevel = pos;
                    ratingLevelStr = ratingLevelStrs.get(pos);
                    getData();
                }
            }
        });
    }

    public void chooseTrainer() {
        UIHelper.create().getListDialog(trainerStrs, "", aty, new CallBack() {
            @Override
            public void finish(int pos) {
                super.finish(pos);
                if (pos == 0) {
                    trainerId = null;
                    trainerName = null;
                    getData();
                } else {
                    // pos - 1 skips the "all" entry. With labels [all, A, B], pos 2 picks data
                    // index 1, trainer B.
                    trainerId = dataInPageTrainers.getData().get(pos - 1).getId();
                    trainerName = dataInPageTrainers.getData().get(pos - 1).getName();
                    getData();
                }
            }
        });
    }

    public void getAllTrainers() {
        // A filled label list means the trainers were already loaded, so the dialog opens without
        // a new request.
        if (trainerStrs.size() != 0) {
            chooseTrainer();
            return;
        }
        AdminServerApiManager.getInstance().getAllTrainers(aty, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dataInPageTrainers = JsonUtils.object(t, new TypeToken<DataInPage<Trainer>>() {
                }.getType());
                // Only trainers that get a label go into shownTrainers, so labels and data stay in
                // the same order, one index apart.
                trainerStrs.add("全部");
                List<Trainer> shownTrainers = new ArrayList<>();
                for (Trainer trainer : dataInPageTrainers.getData()) {
                    if (isTraining) {
                        if (trainer.isTrainCourse()) {
                            shownTrainers.add(trainer);
                            trainerStrs.add(trainer.getName());
                        }
                    } else {
                        shownTrainers.add(trainer);
                        trainerStrs.add(trainer.getName());
                    }
                }
                // Replacing the page data with the shown trainers keeps chooseTrainer's pos - 1
                // lookup in step when isTraining filters some trainers out.
                dataInPageTrainers.setData(shownTrainers);
                chooseTrainer();
            }
        });
    }

    public void getCourseList() {
        if (courseStrs.size() != 0) {
            chooseCourse();
            return;
        }
        AdminServerApiManager.getInstance().getCourseList(aty, courseType, isTraining,new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                ViewInject.toast(strMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                courseDataInPage = JsonUtils.object(t, new TypeToken<DataInPageCourse<Course>>() {
                }.getType());
                // Labels are rebuilt from the parsed courses. Null is passed when the response did
                // not parse to a page.
                CourseDialogSelectionUtils.refreshCourseNames(
                        courseStrs,
                        courseDataInPage == null ? null : courseDataInPage.getCourses());
                chooseCourse();
            }
        });
    }
}
